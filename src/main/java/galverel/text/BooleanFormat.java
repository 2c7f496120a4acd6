package galverel.text;

/**
 * A class defining a boolean print format.
 * e.g. true:yes false:no
 **/

public class BooleanFormat {

	/**
	 * The leading space pads "true" to the five characters of "false", so printed columns line up.
	 */
	String trueString=" true";
	String falseString="false";

	public BooleanFormat() {}

	public BooleanFormat(String trueString, String falseString) {
		this.trueString = trueString;
		this.falseString = falseString;
	}

	public String print(boolean bool) {

		if (bool) {
			return trueString;
		} else {
			return falseString;
		}
	}
}
