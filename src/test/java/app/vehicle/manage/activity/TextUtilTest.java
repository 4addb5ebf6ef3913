package app.vehicle.manage.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A tracker's Bluetooth reply with its control characters written in caret notation. */
public class TextUtilTest {

    @Test
    public void controlCharactersBecomeCaretLettersUnlessANewlineIsKept() {
        assertEquals("PSW OK^M^J", TextUtil.toCaretString("PSW OK\r\n", false));
        assertEquals("PSW OK^M\n", TextUtil.toCaretString("PSW OK\r\n", true));
        assertEquals("PSW OK", TextUtil.toCaretString("PSW OK", false));
    }
}
