/*
 * Static factories that build ready-to-start Intents for sending an email or an SMS, capturing a
 * photo, and placing a phone call; nothing is started here, so callers pass the result to an
 * Activity or Context themselves.
 */
package cn.com.talbetec.nbdmobile.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class IntentBuilder {
	
	public static Intent buildEmailIntent(String[] to, String[] cc, String[] bcc, String subject, String text, Uri attachment){		
		Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Each null argument is swapped for an empty array or empty string, so every extra is
        // always present on the returned Intent; only the attachment is left off when it is null.
        to = (to == null)?(new String[]{}):to;
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        cc = (cc == null)?(new String[]{}):cc;
        intent.putExtra(Intent.EXTRA_CC, cc);
        bcc = (bcc == null)?(new String[]{}):bcc;
        intent.putExtra(Intent.EXTRA_BCC, bcc);
        subject = (subject == null)?"":subject;
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        text = (text == null)?"":text;
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if(attachment != null){
        	intent.putExtra(Intent.EXTRA_STREAM, attachment);
        }
        return intent;
	}
	
	public static Intent buildSMSIntent(String text){
        Intent intent = new Intent(Intent.ACTION_VIEW); 
        intent.putExtra("sms_body", text);          
        intent.setType("vnd.android-dir/mms-sms"); 
        return intent;
	}
	
	public static Intent buildCaptureIntent(Context context){
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);        
        // The photo target is always capture.bmp in the app cache directory, so each capture
        // overwrites the previous one.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(context.getCacheDir(), "capture.bmp")));
        return captureIntent;
	}
	
	public static Intent buildCallIntent(String phoneNumber){
		Uri number = Uri.parse("tel:"+phoneNumber);
        return new Intent(Intent.ACTION_CALL, number);
	}
	
}
