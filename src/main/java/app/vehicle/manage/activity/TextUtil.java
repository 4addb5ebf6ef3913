package app.vehicle.manage.activity;

/**
 * Makes the control characters of a tracker's Bluetooth reply readable in caret notation.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * Writes every character below a space as '^' and the letter 64 places higher, so "\r" becomes
     * "^M" and "\u0000" becomes "^@". With keepNewline, '\n' is left as it is. The result is always
     * a String, which BluetoothConnectionActivity relies on when it casts it.
     */
    public static CharSequence toCaretString(CharSequence text, boolean keepNewline) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < ' ' && !(keepNewline && c == '\n')) {
                builder.append('^').append((char) (c + 64));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
