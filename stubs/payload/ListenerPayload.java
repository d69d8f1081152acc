// Stand-in for a media3 listener event payload.
package payload;

public class ListenerPayload {
}
