// Stand-in for androidx emoji2 EmojiSpan: only looked up as a span type.
package androidx.emoji2.text;

/**
 * Unlike androidx, no ReplacementSpan.
 */
public class EmojiSpan {
}
