/*
 * Holds typed references to the splash layout's views, so that an activity reaches them without
 * repeated lookups. inflate creates the layout without a parent and hands it to bind, which finds
 * each child by id and fails at once if any is absent. The result exposes the views as final
 * fields and the root through getRoot, which the activity sets as its content, as
 * BaseSplashActivity does with its binding.
 */
package com.cs.bd.kemixiangce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cs.bd.kemixiangce.R;

/**
 * The view binding of res/layout/activity_splash.xml, in the form the view binding generator
 * gives.
 */
public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flUserAgreement;

    @NonNull
    public final ImageView imageViewLogo;

    @NonNull
    public final LottieAnimationView lottieAnimationViewProgressBar;

    @NonNull
    public final TextView textViewAppName;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDisagree;

    @NonNull
    public final TextView tvUserAgreement;

    private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUserAgreement,
            @NonNull ImageView imageViewLogo, @NonNull LottieAnimationView lottieAnimationViewProgressBar,
            @NonNull TextView textViewAppName, @NonNull TextView tvAgree, @NonNull TextView tvDisagree,
            @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.flUserAgreement = flUserAgreement;
        this.imageViewLogo = imageViewLogo;
        this.lottieAnimationViewProgressBar = lottieAnimationViewProgressBar;
        this.textViewAppName = textViewAppName;
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML root gets no layout params from its attributes; the caller
        // attaches it, as setContentView does in BaseSplashActivity.
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root to be a FrameLayout. requireView infers each view's
        // type from the matching constructor parameter, so an id that names a view of another
        // class also fails here with a ClassCastException.
        return new ActivitySplashBinding((FrameLayout) rootView,
                requireView(rootView, R.id.fl_user_agreement),
                requireView(rootView, R.id.image_view_logo),
                requireView(rootView, R.id.lottie_animation_view_progress_bar),
                requireView(rootView, R.id.text_view_app_name),
                requireView(rootView, R.id.tv_agree),
                requireView(rootView, R.id.tv_disagree),
                requireView(rootView, R.id.tv_user_agreement));
    }

    @NonNull
    private static <T extends View> T requireView(@NonNull View rootView, int id) {
        // findViewById searches rootView and all its descendants, and returns the first match in
        // tree order if an id repeats.
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName gives the full package:type/name form, for example
            // com.cs.bd.kemixiangce:id/tv_agree, so the exception names the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
