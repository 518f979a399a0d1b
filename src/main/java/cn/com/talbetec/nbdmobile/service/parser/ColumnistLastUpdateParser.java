/*
 * Reuses ArticleParser's doParse and readArticleArray, so it reads the same "articles" array, but
 * each element becomes an ArticleColumnist that pairs an Article with a Columnist and is stored
 * through addColumnist. The Columnist gets only its server id from "columnist_id". Compared with
 * the parent, this reader skips column_id, pos, image_src, link, type, size and click count, so
 * those Article fields keep their defaults.
 */
package cn.com.talbetec.nbdmobile.service.parser;

import android.content.Context;

import cn.com.talbetec.nbdmobile.database.DatabaseManager;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumnist;
import cn.com.talbetec.nbdmobile.model.Columnist;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.SQLException;

/**
 * 作者的最后更新文章
 */
public class ColumnistLastUpdateParser extends ArticleParser {

	public ColumnistLastUpdateParser(Context ctx) {
		super(ctx);
	}

	/**
	 * The narrower return type still satisfies the parent's Object signature, so readArticleArray
	 * adds these records to the list unchanged.
	 */
	@Override
	protected ArticleColumnist readArticle(JsonReader reader) throws IOException {
		reader.beginObject();

		ArticleColumnist DBArticle = new ArticleColumnist();
		// Only serverId is filled; it stays 0 if "columnist_id" is missing.
		Columnist columnist = new Columnist();
		Article article = new Article();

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
			} else if (name.equals("url") && reader.peek() != JsonToken.NULL) {
				article.url = reader.nextString();
			} else if (name.equals("is_rolling_news")) {
				article.isRollingNews = reader.nextInt() == 1 ? true : false;
			} else if (name.equals("columnist_id")) {
				columnist.serverId = reader.nextLong();
			} else { // 其他情况
				reader.skipValue();
			}
		}
		reader.endObject();

		DBArticle.article = article;
		DBArticle.columnist = columnist;

		// As in the parent, a store failure is printed and the record is still returned.
		try {
			DatabaseManager.getInstance(getContext()).addColumnist(DBArticle);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return DBArticle;
	}
}
