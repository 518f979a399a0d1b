/*
 * Streams a JSON response, finds its "articles" array and turns each element into an Article
 * wrapped in an ArticleColumn record, which is stored through DatabaseManager as soon as it is
 * read. doParse drives readArticleArray, which calls readArticle once per element; the container
 * handed in by parse is cast to a List that collects the records. Keys the parser does not know
 * are skipped.
 */
package cn.com.talbetec.nbdmobile.service.parser;

import android.content.Context;

import cn.com.talbetec.nbdmobile.database.DatabaseManager;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

public class ArticleParser extends Parser {
	public ArticleParser(Context ctx) {
		super(ctx);
	}

	/**
	 * Consumes the whole array; with a null list each element is still parsed and stored, only not
	 * collected.
	 */
	protected void readArticleArray(JsonReader reader, final List<Object> conainer) throws IOException {
		reader.beginArray();
		while (reader.hasNext()) {
			if (conainer == null) {
				readArticle(reader);
			} else {
				conainer.add(readArticle(reader));
			}
		}
		reader.endArray();
	}

	protected Object readArticle(JsonReader reader) throws IOException {
		reader.beginObject();

		Article article = new Article();
		// Both stay 0 when the key is absent, and pos also stays 0 when it is JSON null.
		int columnId = 0;
		long pos = 0;

		String name = null;
		while (reader.hasNext()) {
			name = reader.nextName();
			if (name.equals("id")) {
				article.serverId = reader.nextLong();
			} else if (name.equals("content")) {
				article.content = reader.nextString();
			} else if (name.equals("created_at")) {
				article.createdAt = reader.nextLong();
			} else if (name.equals("digest")) {
				article.digest = reader.nextString();
			} else if (name.equals("image") && reader.peek() != JsonToken.NULL) {
				article.image = reader.nextString();
			} else if (name.equals("title")) {
				article.title = reader.nextString();
			} else if (name.equals("updated_at")) {
				article.updatedAt = reader.nextLong();
			} else if (name.equals("mobile_click_count")) { // read number
				article.clickCount = reader.nextLong();
			} else if (name.equals("url") && reader.peek() != JsonToken.NULL) {
				article.url = reader.nextString();
			} else if (name.equals("special")) {
				article.special = reader.nextLong();
			} else if (name.equals("image_src") && reader.peek() != JsonToken.NULL) {
				article.image_src = reader.nextString();
			} else if (name.equals("link")) {
				article.link = reader.nextString();
			} else if (name.equals("type")) {
				article.type = reader.nextString();
			} else if (name.equals("width")) {
				article.width = reader.nextInt();
			} else if (name.equals("height")) {
				article.height = reader.nextInt();
			} else if (name.equals("column_id")) {
				columnId = reader.nextInt();
			} else if (name.equals("is_rolling_news")) {
				// Any value other than 1, such as 0 or 2, gives false.
				article.isRollingNews = reader.nextInt() == 1 ? true : false;
			} else if (name.equals("pos") && reader.peek() != JsonToken.NULL) {
				pos = reader.nextLong();
			} else { // 其他情况
				reader.skipValue();
			}
		}
		reader.endObject();

		// The column link copies the article's timestamps so they can be stored with the record.
		ArticleColumn DBArticle = new ArticleColumn();
		DBArticle.article = article;
		DBArticle.columnId = columnId;
		DBArticle.createdAt = article.createdAt;
		DBArticle.updatedAt = article.updatedAt;
		DBArticle.serverPos = pos;

		// A failed store is only printed; the record is still returned and collected, so one bad
		// row does not stop the parse.
		try {
			DatabaseManager.getInstance(getContext()).addArticle(DBArticle);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return DBArticle;
	}

	@Override
	protected void doParse(JsonReader reader, Object container) throws IOException {
		List<Object> articleList = (List<Object>) container;
		reader.beginObject();
		while (reader.hasNext()) {
			final String name = reader.nextName();
			// A null "articles" value is skipped, which leaves the list unchanged.
			if (name.equals("articles") && reader.peek() != JsonToken.NULL) {
				readArticleArray(reader, articleList);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}
}
