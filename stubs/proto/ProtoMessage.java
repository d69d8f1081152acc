// Stand-in for the protobuf runtime's message base type (outside code): the type a ParcelableProto carries.
package proto;

public interface ProtoMessage {
}
