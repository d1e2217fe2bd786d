// Stand-in for Lottie Keyframe; compile-only.
package frames;

public class Frame {
}
