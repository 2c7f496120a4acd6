/*
 * Formats doubles so the pattern's minimum integer digits become leading spaces instead of zeros,
 * right-aligning numbers.
 */
package galverel.text;

import java.text.DecimalFormat;
import java.text.FieldPosition;

/**
 * A class defining a double print format
 **/

public class DoubleFormat extends DecimalFormat {

	protected int integer;

	public DoubleFormat(String string) {
		super(string);
		integer = getMinimumIntegerDigits();
		setMinimumIntegerDigits(1);
	}

	public String print(double value) {
		StringBuffer sbuff = new StringBuffer();
		FieldPosition fpos = new FieldPosition(0);
		format(value, sbuff, fpos);
		String s = "";
		// For pattern "000.00", 5.2 gives "5.20"; its integer field ends at index 1, so two spaces
		// are prepended.
		for(int i = 0; i < integer - fpos.getEndIndex(); i++)
			s = s + " ";
		s = s + sbuff;
		return s;
	} // 最後にStringBufferの文字列部分を追加
}
