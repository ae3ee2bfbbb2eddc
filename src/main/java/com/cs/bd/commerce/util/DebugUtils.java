/*
 * Debug helpers and a shared object that stands in for several interfaces. Static methods build
 * log text only while debugEnabled is set, drain GLES20 error flags, compile shaders onto a
 * program, and open and close system trace sections on API 18 and above. The shared instance gives
 * empty bodies for the lifecycle and ad callbacks, and real bodies for map creation, a
 * saved-config timestamp lookup and JSON point parsing. beginTraceSection and endTraceSection must
 * be called in pairs on the same thread.
 */
package com.cs.bd.commerce.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import com.mopub.mobileads.MoPubView;

import java.util.TreeMap;

import adconfig.AdConfigSource;
import adsdk.AdSdkConfig;
import adview.AdViewListener;
import app.ui.builders.StateHelpers;
import factory.ObjectFactory;
import json.JsonReadException;
import json.JsonTokenReader;
import parser.PointReader;
import parser.ValueReader;
import platform.DeviceInfo;

/**
 * <br>类描述: 调试log工具
 */
public final class DebugUtils
        implements
        com.bumptech.glide.manager.IIIlI1I1I1III_2,
        AdViewListener,
        AdConfigSource,
        ValueReader,
        ObjectFactory {
  /**
   * Defaults to false, so logCallerMethod, debugLog and debugLogAll do nothing until it is set.
   */
  public static boolean debugEnabled;
  /**
   * One shared object, handed out wherever any of the implemented interfaces is needed.
   */
  public static final DebugUtils instance = new DebugUtils();

  public static final void logCallerMethod(String name) {
    if (debugEnabled) {
      try {
        String prefix;
        prefix = "com.cs@".concat(name.getClass().getName());
        prefix = new StringBuilder().append(prefix).append("::").toString();
        // In a fresh stack, index 0 is this method and 1 is its caller, so index 2 is the caller's
        // caller. A shorter stack, or a null name, throws, and the catch below absorbs it.
        StackTraceElement[] elements = new Exception().getStackTrace();
        int callerIndex = 2;
        StackTraceElement element = elements[callerIndex];
        String methodName = element.getMethodName();
        new StringBuilder().append(prefix).append(methodName).toString();
      } catch (Exception e) {
      }
    }
  }

  /**
   * 读取并清除所有 GLES20 错误
   */
  public static void checkGlError() {
    // glGetError reports one queued flag per call, so it loops until GL_NO_ERROR and leaves the
    // queue empty for the next check.
    for (int error = GLES20.glGetError(); error != GLES20.GL_NO_ERROR; error = GLES20.glGetError()) {
      String errorString = String.valueOf(GLU.gluErrorString(error));
      if (errorString.length() != 0) {
        String msg = "glError ".concat(errorString);
      }
    }
  }

  /**
   * Trace exists from API 18, so older devices skip it. Each begin must be matched by
   * endTraceSection on the same thread.
   */
  public static void beginTraceSection(String msg) {
    if (DeviceInfo.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      Trace.beginSection(msg);
    }
  }

  public static void compileAndAttachShader(int shaderType, int program, String source) {
    int shader = GLES20.glCreateShader(shaderType);
    GLES20.glShaderSource(shader, source);
    GLES20.glCompileShader(shader);

    int[] status = new int[1];
    GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);

    if (status[0] != GLES20.GL_TRUE) {
      int error = String.valueOf(GLES20.glGetShaderInfoLog(shader)).length();
      new StringBuilder(10 + error + source.length());
    }

    // Deleting right after attaching only marks the shader. GL frees it once the program no longer
    // uses it.
    GLES20.glAttachShader(program, shader);
    GLES20.glDeleteShader(shader);
    // Drains any error flags left by the calls above.
    checkGlError();
  }

  public static boolean isDebugEnabled() {
    return debugEnabled;
  }

  /**
   * parts[0] is the tag, and the remaining non-null parts are joined. For example, ("T", "a",
   * null, "b") gives tag "T" and message "ab". An empty array does nothing.
   */
  public static void logAll(String... parts) {
    if (parts.length > 0) {
      String tag = parts[0];
      String msg = "";

      for (int index = 1; index < parts.length; ++index) {
        if (parts[index] != null) {
          msg = StateHelpers.newBuilder(msg).append(parts[index]).toString();
        }
      }
    }
  }

  public static void debugLog(String... parts) {
    if (debugEnabled) {
      logAll(parts);
    }
  }

  /**
   * 获取当前的堆栈信息
   */
  public static void logStackTrace() {
    Log.getStackTraceString(new Throwable());
  }

  public static void endTraceSection() {
    if (DeviceInfo.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      Trace.endSection();
    }
  }

  public static void debugLogAll(String... parts) {
    if (debugEnabled) {
      logAll(parts);
    }
  }

  public static SharedPreferences getSwitchPreferences(Context context) {
    // The application context keeps the preferences from holding a shorter-lived context such as
    // an Activity.
    return context.getApplicationContext()
        .getSharedPreferences("abtestcenter_switch_config", 1 << 15);
  }

  /**
   * Callbacks with empty bodies let the shared instance register for these events without reacting
   * to them.
   */
  @Override
  public void init(Context context) {}

  @Override
  public void onCreate() {}

  @Override
  public void onStart() {}

  @Override
  public void onStop() {}

  @Override
  public void onHide() {}

  @Override
  public void onShow() {}

  @Override
  public void destroy() {}

  @Override
  public void onActivityCreated(Activity activity) {}

  @Override
  public void onBannerLoaded(MoPubView view) {}

  @Override
  public Object createMap() {
    // A TreeMap keeps its keys in sorted order.
    return new TreeMap<>();
  }

  @Override
  public long getSaveTime(Context context) {
    // Returns -1 when no save time has been stored.
    return AdSdkConfig.createInstance(context)
        .preferences
        .getLong("ad_sdk_smaato_cfg_save_time", -1L);
  }

  @Override
  public Object readPoint(JsonTokenReader reader, float scale) throws JsonReadException {
    int token = reader.peek();
    PointF point;
    // Tokens 1 and 3 go to PointReader. Token 7 reads two numbers directly. Any other token throws
    // IllegalArgumentException.
    if (token == 1 || token == 3) {
      point = PointReader.toPointF(reader, scale);
    } else {
      if (token != 7) {
        throw new IllegalArgumentException(
            "Cannot convert json to point. Next token is "
                .concat(kotlin.text.l1ll11lI1Il_2.I1lII1lII111I(token))
        );
      }

      // Both numbers are scaled. For example, [2, 3] with scale 1.5 gives (3.0, 4.5). Any extra
      // values are skipped so the reader ends past them.
      point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
      while (reader.hasNext()) {
        reader.skipValue();
      }
    }
    return point;
  }

  @Override
  public int getVersion() {
    return 4;
  }

  @Override
  public void onActivityPause() {}

  @Override
  public void onActivityResume() {}

  @Override
  public void onAttachedToWindow() {}

  @Override
  public void onDetachedFromWindow() {}

}
