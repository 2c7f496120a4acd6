/*
 * Formats numbers so the pattern's minimum integer digits become leading spaces instead of zeros,
 * right-aligning columns.
 */
package galverel.text;

import java.text.DecimalFormat;
import java.text.FieldPosition;

/**
 * A class defining a long print format
 **/

public class LongFormat extends DecimalFormat {

	protected int integer;

	public LongFormat(String string) {
		super(string);
		integer = getMinimumIntegerDigits();
		setMinimumIntegerDigits(1);
	}

	public String print(double number) {
		StringBuffer sbuff = new StringBuffer();
		FieldPosition fpos = new FieldPosition(0);
		format(number, sbuff, fpos);
		String s = "";
		// For pattern "000", 7 gives "7"; its integer field ends at index 1, so two spaces are
		// prepended.
		for(int i = 0; i < integer - fpos.getEndIndex(); i++)
			s = s + " ";
		s = s + sbuff;
		return s;
	} // 最後にStringBufferの文字列部分を追加
}
