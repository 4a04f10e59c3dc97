package com.pelvinex.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.obfuscation.strings.CharCipher;

import org.json.JSONException;
import org.json.JSONObject;

final class BridgeMessage implements Parcelable {

  public static final Creator<BridgeMessage> CREATOR
      = new Creator<BridgeMessage>() {

    @Override
    public BridgeMessage[] newArray(int size) {
      return new BridgeMessage[size];
    }

    @Override
    public BridgeMessage createFromParcel(Parcel source) {
      try {
        return new BridgeMessage(source);
      } catch (JSONException e) {
        throw new IllegalArgumentException(e);
      }
    }
  };

  private static int[] cipherKey = {};

  private String action;
  private String callbackId;
  private Object payload;

  private JSONObject json;
  private String source;

  /**
   * Constructs a new instance from an untyped JSON message.
   *
   * @param message a JSON string sent from the client, conforming to the
   *          format of BridgeMessage
   * @throws JSONException if the JSON message cannot be deserialized
   */
  public BridgeMessage(final String message) throws JSONException {
    super();
    JSONObject newJson = new JSONObject(message);
    action = newJson.getString(decode(new int[] { 690009544, 1683661353 }, 2).intern());
    callbackId = newJson.getString(decode(new int[] { 50589668, -1030334152 }, 4).intern());
    if (newJson.has(decode(new int[] { -170510383, -1640104620 }, 4).intern())) {
      payload = newJson.get(decode(new int[] { -170510383, -1640104620 }, 4).intern());
    }
    this.json = newJson;
    this.source = message;
  }

  /**
   * @return the action of the message
   */
  protected final String getAction() {
    return this.action;
  }

  /**
   * @return the callbackId of the message
   */
  protected final String getCallbackId() {
    return this.callbackId;
  }

  /**
   * @return the payload of the message.
   */
  protected final Object getPayload() {
    return this.payload;
  }

  /**
   * @return the source
   */
  protected final String getSource() {
    return source;
  }

  /**
  *
  * @param key The field name
  * @return The JSON object indicated by the field
  * @throws Exception if the field is not a JSON object
  */
  protected final JSONObject getJsonObject(final String key) throws Exception {
    return this.json.getJSONObject(key);
  }

  protected final JSONObject getOptJsonObject(final String key) {
    return this.json.optJSONObject(key);
  }

  /**
  *
  * @param key The field name
  * @return The string held by the field
  * @throws Exception if the field is not a string
  */
  protected final String getStringField(final String key) throws Exception {
    return this.json.getString(key);
  }

  protected BridgeMessage(final Parcel in) throws JSONException {
    this(in.readString());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(source);
  }

  /**
   * Decodes an obfuscated string constant.
   */
  private static String decode(int[] data, int length) {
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
