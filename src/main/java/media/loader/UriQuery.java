package media.loader;

import android.database.Cursor;
import android.net.Uri;

// 用于在 uri 指定的内容中进行查询
public interface UriQuery {

	/**
	 * Runs the query for the content the uri points to and returns the resulting Cursor.
	 */
	Cursor query(Uri uri);
}
