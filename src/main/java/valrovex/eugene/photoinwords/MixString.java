package valrovex.eugene.photoinwords;

/**
 * Helpers for the solved-flags string of the riddles: one character per question.
 */
public class MixString {

    public static char GetMyChar(int position, String str) {
        return str.charAt(position);
    }

    public static String changeCharInPosition(int position, char ch, String str) {
        char[] chars = str.toCharArray();
        chars[position] = ch;
        return String.valueOf(chars);
    }
}
