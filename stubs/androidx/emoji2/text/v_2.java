// Stand-in for androidx emoji2 EmojiSpan (R8 name v_2): only looked up as a span type.
package androidx.emoji2.text;

public class v_2 {
}
