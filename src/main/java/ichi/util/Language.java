package ichi.util;

/**
  Class to set display language
*/
public class Language {

	// data member
	public static int	lang = 0;


	/**
	 * Shared by the whole JVM; lang starts at 0 and is publicly writable.
	 */
	public static void setLanguage(int l) {
		lang = l;
	}


	public static int getLanguage() {
		return lang;
	}


} //End of Language
