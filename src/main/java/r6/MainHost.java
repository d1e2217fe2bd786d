package r6;

public interface MainHost {
}
