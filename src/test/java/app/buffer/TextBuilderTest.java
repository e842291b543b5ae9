/*
 * Checks that appendFormatted renders an int as its decimal text: 42 becomes "42".
 */
package app.buffer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextBuilderTest {

  @Test
  public void appendFormattedAppendsTheNumber() {
    TextBuilder text = new TextBuilder(8);
    text.appendFormatted(42);
    assertEquals("42", text.toString());
  }
}
