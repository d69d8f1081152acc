// Stand-in for a Room-internal class whose posted runnable R8 left with a dead body.
package androidx.room;

public final class RoomTaskOwner {
}
