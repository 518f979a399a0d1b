/*
 * Fills an existing CheckNewTalk in place from a flat JSON object, reading code, status and a
 * non-null msg and skipping every other key.
 */
package cn.com.talbetec.nbdmobile.service.parser;

import android.content.Context;

import cn.com.talbetec.nbdmobile.model.CheckNewTalk;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class CheckNewTalkParser extends Parser {
	public CheckNewTalkParser(Context ctx) {
		super(ctx);
	}

	@Override
	protected void doParse(JsonReader reader, Object container) throws IOException {
		// The object stored under the tag must already be a CheckNewTalk, because the parser only
		// sets its fields.
		CheckNewTalk talk = (CheckNewTalk) container;

		reader.beginObject();
		while (reader.hasNext()) {
			final String name = reader.nextName();
			if (name.equals("code")) {
				talk.code = reader.nextInt();
			} else if (name.equals("msg") && reader.peek() != JsonToken.NULL) {
				talk.msg = reader.nextString();
			} else if (name.equals("status")) {
				talk.status = reader.nextInt();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
