/*
 * Base for serializable API requests: each subclass turns its public fields into a request URL,
 * and command is a public field that callers assign to tell which operation the request stands
 * for.
 */
package cn.com.talbetec.nbdmobile.service.request;

import java.io.Serializable;

/**
 * 做请求
 */
public abstract class NBDRequest implements Serializable {
	private static final long serialVersionUID = 8836333274227848588L;

	public enum Command {
		loadColumnArticles, // 根据栏目ID拉取文章列表
		loadLives, // 获得所有直播
		loadLive,
		checkNewTalk, // 检查是否有最新直播内容
		loadColumnistsLastUpdate, // 获取作者最后的更新
	}

	public Command command;

	public abstract String makeRequestUrl();
}
