/*
 * Holds string constants used for sharing and passing data between screens, numeric request and
 * result codes grouped in nested interfaces, and a preference key for recent searches.
 */
package com.veldania.zmall.api;

/**
 * 分享常量值类
 * 
 *
 */
public class ShareConstants {

	/**
	 * 分享包
	 */
	public static final String SHARE_PACKAGE = "com.umeng.share";

	/**
	 * Held here as a placeholder token with the value "%entity".
	 */
	public static final String ENTITY_PLACEHOLDER = "%entity";

	/**
	 * 传递链接储存的key
	 */
	public static final String EXTRA_URL_KEY = "URL_EXTRA";

	/**
	 * 是否显示工具条
	 */
	public static final String SHOW_TOOLBAR_KEY = "show_toolbar";

	/**
	 * Interface for defining request codes.
	 *
	 */
	public static interface RequestCodes {

		/**
		 * Fields in an interface are implicitly public static final, so these codes cannot be
		 * reassigned.
		 */
		public int CODE_2000 = 2000;

		public int CODE_2001 = 2001;

	}

	/**
	 * Interface for defining result codes.
	 *
	 */
	public static interface ResultCodes {

		public int CODE_1000 = 1000;

		public int CODE_1001 = 1001;

		public int CODE_1002 = 1002;

		public int CODE_1003 = 1003;

		public int CODE_1004 = 1004;

		public int CODE_1005 = 1005;

		public int CODE_1006 = 1006;

		public int CODE_1007 = 1007;

		public int CODE_1008 = 1008;

	}

	/**
	 * Search preference keys.
	 *
	 */
	public static class SearchPrefs{
		/**
		 * searchKey
		 */
		public static String RECENT_SEARCH_KEY = "recent_search_key";
	}
}
