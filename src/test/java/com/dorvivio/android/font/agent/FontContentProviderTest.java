/*
 * Robolectric tests that reach a provider under the ".fontcontentprovider" authority through the
 * application's ContentResolver, checking bundled fonts, missing fonts and the fonts listing.
 */
package com.dorvivio.android.font.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontContentProviderTest {

	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	@Test
	public void servesShippedFontWholeAndNullForMissingOne() throws Exception {
		AssetFileDescriptor ad = resolver.openAssetFileDescriptor(Uri.parse("content://.fontcontentprovider/fonts/DejaVuSans.ttf"), "r");
		// The relative path resolves against the working directory, so tests must run from the
		// module root; matching lengths show the whole file is served.
		assertEquals(new File("src/main/assets/fonts/DejaVuSans.ttf").length(), ad.getLength());

		assertNull(resolver.openAssetFileDescriptor(Uri.parse("content://.fontcontentprovider/fonts/Missing.ttf"), "r"));
	}

	@Test
	public void getTypeListsFontDescriptors() {
		// getType returns a listing, not a MIME type: one descriptor name ending in a newline.
		assertEquals("dejavusans.xml\n", resolver.getType(Uri.parse("content://.fontcontentprovider/fonts")));
	}

}
