/*
 * Serves files from the app's bundled assets to other apps through a content provider:
 * openAssetFile turns a URI path into an asset name and opens it, getType lists the asset folder
 * "xml", and every other operation returns null, zero or true without touching data.
 */
package com.dorvivio.android.font.agent;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileNotFoundException;

public class FontContentProvider extends ContentProvider {

	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		// Registers path "fonts" under this authority with code 1, though none of these methods
		// consult the matcher.
		uriMatcher.addURI(".fontcontentprovider",  "fonts", 1);
	}

	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return null;
	}

	public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		String file_name = uri.getPath();

		if(file_name == null) {
			throw new FileNotFoundException();
		}

		// Asset names are relative to the assets root, so "/fonts/a.ttf" becomes "fonts/a.ttf".
		if(file_name.startsWith("/")) {
			file_name = file_name.substring(1);
		}

		AssetManager am = getContext().getAssets();
		AssetFileDescriptor ad = null;
		try {
			ad = am.openFd(file_name);
		} catch (Exception e) {
			Log.v("CPFontTest", "cp - openAssetFile EXCEPTION");
		}

		return ad;
	}

	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	public String getType(Uri uri) {
		AssetManager am = getContext().getAssets();

		StringBuilder xmlfileStringBuilder = new StringBuilder();

		String[] xmlfiles;
		try {
			xmlfiles = am.list("xml");
		} catch (Exception e) {
			return null;
		}

		for (String fileName : xmlfiles) {
			// Each name gets a trailing newline, so "a.xml" and "b.xml" give "a.xml\nb.xml\n", and
			// an empty folder gives "".
			xmlfileStringBuilder.append(fileName + "\n");
		}

		return xmlfileStringBuilder.toString();
	}

	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	public boolean onCreate() {
		return true;
	}

	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

}
