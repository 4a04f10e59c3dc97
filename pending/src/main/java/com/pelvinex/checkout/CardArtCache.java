/*
 * Stores one bitmap as a PNG in an app-private directory and reads it back as a Drawable, using a
 * bundled default image when the file is missing or cannot be decoded. All three methods build the
 * directory and file names the same way through decode, so they act on the same file. Saving and
 * deleting call VisaCheckoutSdk.notifyCustomButtonUpdated only after the write or delete succeeds.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.obfuscation.strings.CharCipher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class CardArtCache {

  private static int[] cipherKey = {};

  static Drawable loadCardArt(final Context context) {
    try {
      // Using the application context means getDir resolves the same private directory whichever
      // Context the caller passes.
      ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
      File directory = cw.getDir(decode(new int[] {}, 6).intern(), Context.MODE_PRIVATE);
      File imageFile = new File(directory.getAbsolutePath(), decode(new int[] {}, 12).intern());
      FileInputStream fileInputStream = new FileInputStream(imageFile);

      Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
      // decodeStream returns null when the file exists but holds no decodable image, and that case
      // also falls back to the default.
      if (bitmap != null) {
        return new BitmapDrawable(context.getResources(), bitmap);
      }
      return context.getResources().getDrawable(R.drawable.com_pelvinex_checkout_card_art_default);

    } catch (FileNotFoundException e) {
      return context.getResources().getDrawable(R.drawable.com_pelvinex_checkout_card_art_default);
    }
  }

  static void saveCardArt(final Context context, final Bitmap bitmap) {
    ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
    File directory = cw.getDir(decode(new int[] {}, 6).intern(), Context.MODE_PRIVATE);
    File imageFile = new File(directory, decode(new int[] {}, 12).intern());

    OutputStream outputStream = null;
    try {
      outputStream = new FileOutputStream(imageFile);
      // PNG is lossless, so the quality value 100 has no effect. Listeners are notified only when
      // compress reports success.
      if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
        VisaCheckoutSdk.notifyCustomButtonUpdated();
      }
    } catch (Exception e) {
      // ignore
    } finally {
      // The stream is still null if opening the file threw, so there is nothing to close.
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e) {
          // ignore
        }
      }
    }
  }

  static void deleteCardArt(final Context context) {
    ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
    File directory = cw.getDir(decode(new int[] {}, 6).intern(), Context.MODE_PRIVATE);
    File imageFile = new File(directory, decode(new int[] {}, 12).intern());
    // delete returns false when no file exists, so no notification is sent then.
    boolean deleted = imageFile.delete();
    if (deleted) {
      VisaCheckoutSdk.notifyCustomButtonUpdated();
    }
  }

  /**
   * Decodes an obfuscated string constant.
   */
  private static String decode(int[] data, int length) {
    // Each int yields two chars, its high and low 16 bits, and CharCipher.decrypt works on one
    // four-char block at a time. The result is cut to length, so two ints give four chars and a
    // length of 2 keeps the first two.
    char[] out = new char[data.length << 1];
    int[] key = cipherKey.clone();
    for (int i = 0; i < data.length; i += 2) {
      int first = data[i];
      int second = data[i + 1];
      char[] block = { (char) (first >> 16), (char) first, (char) (second >> 16), (char) second };
      CharCipher.decrypt(block, key, false);
      int offset = i << 1;
      out[offset] = block[0];
      out[offset + 1] = block[1];
      out[offset + 2] = block[2];
      out[offset + 3] = block[3];
    }
    return new String(out, 0, length);
  }
}
