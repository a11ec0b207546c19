// Stand-in for the R8-merged androidx.room.RoomRawQuery; id 16 is webkit's message port wrapper,
// holding the boundary port in bindingFunction.
package androidx.room

class RoomRawQuery(@JvmField val classId: Byte, @JvmField val flag: Boolean) {
    @JvmField var bindingFunction: Any? = null
}
