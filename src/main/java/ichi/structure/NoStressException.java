/*
 * Checked exception signalling that no stress acts, with an optional message.
 */
package ichi.structure;

/**
 * <p>Description: 応力がかかってない場合をあらわす例外</p>
 */

public class NoStressException extends Exception{
    public NoStressException() {
    }

    public NoStressException(String s){
        super(s);
    }
}
