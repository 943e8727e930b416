/*
 * Parses a byte array as a chain of tag-length-value records that make up a trigger message. parse
 * reads the first tag through a new getServiceID reader; only tag 0x81 continues into parseTlv,
 * which walks the following records and stores sessionUrl, retryNumber and retryDelay in the
 * shared fields. When parseTlv reports a valid format, those fields are copied into a new concat
 * result; otherwise parse returns null. parseTlv relies on parse having set reader and tag first.
 * Every log call is gated by a static boolean read reflectively from the class that Configuration
 * returns.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calnelio.tsm.agentlibrary.d.concat;
import com.calnelio.tsm.agentlibrary.util.getServiceID;

import java.lang.reflect.Method;
import java.util.Map;

public final class SmsTriggerParser {

	public final byte[] data;
	/**
	 * The tag under inspection, shared by both methods; -1 ends the loop in parseTlv.
	 */
	public int tag = -1; 
	public String sessionUrl = "";
	public long retryNumber = 0;
	public long retryDelay = 0;
	
	/**
	 * offset and tagLength describe the value of the current record and are refreshed from the
	 * reader on each pass of parseTlv.
	 */
	public int offset = -1;
	public int tagLength = -1;
	/**
	 * Replaced with a new reader on every parse call.
	 */
	public getServiceID reader;

	public SmsTriggerParser(byte[] data) {
		this.data = data;
	}
	
	/**
	 * Parses the trigger SMS held in {@link #data}.
	 * @return the trigger session, or null if the SMS is not a valid trigger
	 */
	public final concat parse() {
		// Any Throwable, including checked ones from reflection, escapes unchanged through
		// sneakyThrow, so parse declares none.
		try {
			// cache key of the reflectively looked up tag formatter
			Integer tagFormatterKey = -973546210;
			concat ret = null;
			reader = new getServiceID(data);
			tag = reader.getByte();
			if ((((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration((ViewConfiguration.getFadingEdgeLength() >> 16) + 37, ViewConfiguration.getScrollDefaultDelay() >> 16, (char) (28099 - TextUtils.lastIndexOf("", '0', 0)))).getField("toCharArray").getBoolean(null))) {
				Log.d("js.b", "SMS parsing is running");
			}
			try {
				switch (tag) {
				// parseTlv starts with this same tag still set, so its own 0x81 case checks the
				// header's declared length against the whole array.
				case 0x81: {//Trigger header
					if ((((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration(KeyEvent.getDeadChar(0, 0) + 37, android.os.Process.getThreadPriority(0) + 20 >> 6, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 28100))).getField("toCharArray").getBoolean(null))) {
						Log.d("js.b", "TAG_TRIG_HEADER detected");
					}
					if(parseTlv(data)){
						ret = new concat();
					    // If no 0x86 or 0x8c record was seen, these are whatever the fields
					    // already held, which is 0, 0 and an empty string for a new instance.
					    ret.toCharArray(sessionUrl);
					    ret.rint(retryNumber);
					    ret.toCharArray(retryDelay);
					    if ((((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration(37 - View.MeasureSpec.getMode(0), TextUtils.getOffsetBefore("", 0), (char) (TextUtils.indexOf("", "", 0) + 28100))).getField("toCharArray").getBoolean(null))) {
							Log.d("js.b", "TAG_TRIG_HEADER ok");
						}
					}else{
						// The tag logged here is the one where parseTlv stopped, not necessarily
						// the header.
						int level = (ViewConfiguration.getFadingEdgeLength() >> 16) + 37;
						long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						if ((((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration(level, 1 - (actionTimeout < 0L ? -1 : (actionTimeout == 0L ? 0 : 1)), (char) (28100 - Drawable.resolveOpacity(0, 0)))).getField("toCharArray").getBoolean(null))) {
							String tagText;
							try {
								Object[] args = {tag};
								Map cache = com.calnelio.tsm.agentlibrary.c.getServiceID.DomainFilter;
								Object formatter = cache.get(tagFormatterKey);
								if (formatter == null) {
									long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
									float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									formatter = ((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration(37 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)) + 1556, (char) (37750 - ImageFormat.getBitsPerPixel(0)))).getMethod("Configuration", int.class);
									cache.put(tagFormatterKey, formatter);
								}
								tagText = (String) ((Method) formatter).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							Log.e("js.b", "Invalid trig sms format or URL. Stop at tag = " + tagText + ".");
						}
						ret = null;
					}
					if ((((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration((ViewConfiguration.getLongPressTimeout() >> 16) + 37, Color.blue(0), (char) (28100 - View.MeasureSpec.getMode(0)))).getField("toCharArray").getBoolean(null))) {
						Log.v("js.b", "SMS parsing END");
					}
				}
				break;

				// Any other first tag only logs a warning, and parse returns null.
				default: {
					float complexToFloat = TypedValue.complexToFloat(0);
					float minVolume = AudioTrack.getMinVolume();
					if ((((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration(37 - (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)), minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1), (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28100))).getField("toCharArray").getBoolean(null))) {
						String tagText;
						try {
							Object[] args = {tag};
							Map cache = com.calnelio.tsm.agentlibrary.c.getServiceID.DomainFilter;
							Object formatter = cache.get(tagFormatterKey);
							if (formatter == null) {
								float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								formatter = ((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration((fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)) + 37, (ViewConfiguration.getLongPressTimeout() >> 16) + 1556, (char) (37751 - (ViewConfiguration.getWindowTouchSlop() >> 8)))).getMethod("Configuration", int.class);
								cache.put(tagFormatterKey, formatter);
							}
							tagText = (String) ((Method) formatter).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						Log.w("js.b", "Unknown tag trigger : " + tagText);
					}
				}
				break;
				}
			} finally {
				// Runs on every exit from the switch, including when an exception is thrown.
				reader.Configuration();
			}
			return ret;
		} catch (Throwable thrown) {
			// sneakyThrow throws by itself; the throw keyword only lets the compiler see that this
			// path ends.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Reads the administration TLVs that follow the trigger header.
	 * @param tlvString the raw trigger bytes
	 * @return true if the TLV have a valid format, false otherwise
	 */
	public final boolean parseTlv(byte[] tlvString) throws IllegalAccessException, NoSuchFieldException {
		// Starts true and turns false at the first failed check, after which the next pass of the
		// loop breaks.
		boolean validFormatTLV = true;
		float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		float maxVolume = AudioTrack.getMaxVolume();
		if ((((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration(37 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)), (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) - 1, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 28100))).getField("toCharArray").getBoolean(null))) {
			Log.v("js.b", "parseAdministrationTLV> begin");
		}
		// Each pass reads the length and offset for the current tag, handles its value, skips the
		// value if preSkip is still set, then reads the next tag.
		while (tag != -1) {
			if (validFormatTLV) {
				// A negative length marks the whole message invalid at once, without reading
				// further.
				tagLength = reader.rint();
				offset = reader.getServiceID();
				if(tagLength<0){
					this.tag = -1;
					validFormatTLV=false;
					break;
				}
				// When cleared, the reader is not advanced past the value, so the next tag is read
				// from the value's own first byte and its contents are parsed as further records.
				boolean preSkip=true;
				switch (this.tag) {

				case 0x81: {// the remaining data must match the declared length
					// If offset is 2 and the array holds 20 bytes, only a declared length of 18
					// passes.
					validFormatTLV = tlvString.length - offset == tagLength;
					float complexToFloat = TypedValue.complexToFloat(0);
					long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					if ((((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration(37 - (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)), 1 - (actionTimeout < 0L ? -1 : (actionTimeout == 0L ? 0 : 1)), (char) (28099 - TextUtils.lastIndexOf("", '0')))).getField("toCharArray").getBoolean(null))) {
						Log.d("js.b", "parseAdministrationTLV> validFormat:" + validFormatTLV);
					}
					preSkip = false;
				}
				break;
				case 0x83:
				case 0x89:
					preSkip = false;
				break;
				case 0x86: {// retry number and retry delay
					// Seven bytes are needed: bytes 0 and 1 give the retry count, and bytes 4, 5
					// and 6 give the delay.
					if (offset < 0 || tlvString.length - offset < 7) {
						validFormatTLV = false;
						preSkip = false;
						break;
					}
					this.retryNumber = getServiceID.rint(tlvString, offset, 2);
					// Bytes 4, 5 and 6 are weighted as hours, minutes and seconds and then
					// converted to milliseconds; for values 1, 30 and 15 this gives (3600 + 1800 +
					// 15) * 1000 = 5,415,000.
					this.retryDelay = ((long) (getServiceID.rint(tlvString, offset + 4, 1) * 3600) + getServiceID.rint(tlvString, offset + 5, 1) * 60 + getServiceID.rint(tlvString, offset + 6, 1)) * 1000L;
					float length = PointF.length(0.0F, 0.0F);
					int level = (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 37;
					int emptyIndex = TextUtils.indexOf("", "", 0, 0);
					float scrollFriction = ViewConfiguration.getScrollFriction();
					if ((((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration(level, emptyIndex, (char) (28101 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1))))).getField("toCharArray").getBoolean(null))) {
						Log.d("js.b", "parseAdministrationTLV> session.retryNumber:" + retryNumber);
						Log.d("js.b", "parseAdministrationTLV> session.retryDelay:" + retryDelay);
					}
				}
				break;
				// These values are not read; preSkip stays true, so the reader skips past them.
				case 0x8a:
				case 0x8b:
				break;
				case 0x8c: {//Session URL 
					// Ensures the whole URL slice lies inside the array before copying it out.
					if (offset < 0 || tagLength > tlvString.length - offset) {
						validFormatTLV = false;
						preSkip = false;
						// Leaves only the switch; preSkip is false, so nothing is skipped and the
						// next pass ends the loop.
						break;
					}
					this.sessionUrl = getServiceID.toCharArray(tlvString, offset, tagLength);
					int level = Drawable.resolveOpacity(0, 0) + 37;
					float urlFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					if ((((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration(level, urlFraction > 0.0F ? 1 : (urlFraction == 0.0F ? 0 : -1), (char) ((actionTimeout < 0L ? -1 : (actionTimeout == 0L ? 0 : 1)) + 28099))).getField("toCharArray").getBoolean(null))) {
						Log.d("js.b", "parseAdministrationTLV> session URL:" + sessionUrl);
					}
				}
				break;
				// preSkip stays true here, so the value is skipped and the next tag read before
				// the loop stops and false is returned.
				default:
					validFormatTLV = false;
					break;
				}
				if(preSkip){
					reader.getByte(tagLength);
				}
			}
			else {
				break;
			}
			// The record values for 0x86 and 0x8c are read straight from tlvString by offset, so
			// only this reader call advances the walk.
			this.tag = reader.getByte();
		}
		if ((((Class) com.calnelio.tsm.agentlibrary.c.getServiceID.Configuration(AndroidCharacter.getMirror('0') - 11, KeyEvent.getMaxKeyCode() >> 16, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 28100))).getField("toCharArray").getBoolean(null))) {
			Log.v("js.b", "parseTrigSMS> end");
		}
		return validFormatTLV;
	}

	// rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, which lets a checked throwable pass
		// without being declared.
		throw (T) thrown;
	}
}
