/*
 * Reads and writes VersionedParcel fields in an Android Parcel, storing each field as a size int,
 * a field-id int and then the payload. When writing, b(int) first closes the previous field
 * through a(), then leaves a size slot of 0 that a() fills in later. When reading, a(int) hops
 * from header to header within [f, g) until it reaches the requested id. b() opens a nested reader
 * over the current field.
 */
package b1.y;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class a extends VersionedParcel {

    /**
     * Maps a field id to the parcel position of that field's size slot, as recorded by b(int).
     */
    public final SparseIntArray d = new SparseIntArray();
    /**
     * Id of the field currently being written; -1 while none is open.
     */
    public int i = -1;
    /**
     * Read position of the next field header, which is also the end of the current field.
     */
    public int j = 0;
    /**
     * Id of the field the reader is positioned in; -1 until the first header is read.
     */
    public int k = -1;
    public final Parcel e;
    public final int f;
    public final int g;
    public final String h;

    public a(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with an empty h and new
        // method and class maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public a(
            Parcel p,
            int start,
            int end,
            String indent,
            ArrayMap<String, Method> reads,
            ArrayMap<String, Method> writes,
            ArrayMap<String, Class> classes
    ) {
        super(reads, writes, classes);
        this.e = p;
        this.f = start;
        this.g = end;
        this.j = this.f;
        this.h = indent;
    }

    @Override
    public VersionedParcel b() {
        // The child ends at j, the end of the field just reached, or at g when no header has been
        // read yet. h grows by two spaces at each nesting level.
        return new a(
                e,
                e.dataPosition(),
                this.j == this.f ? this.g : this.j,
                h + "  ",
                a_4,
                b,
                c_4
        );
    }

    @Override
    public void a() {
        // The size includes the 8-byte header. For example, a field whose header starts at 100 and
        // whose 4-byte payload ends at 112 gets 12 written at position 100, and the parcel
        // position then returns to 112.
        if (i >= 0) {
            int key = this.i;
            int pos = this.d.get(key);
            int cur = this.e.dataPosition();
            this.e.setDataPosition(pos);
            this.e.writeInt(cur - pos);
            this.e.setDataPosition(cur);
        }
    }

    @Override
    public void b(int fieldId) {
        a();
        this.i = fieldId;
        d.put(fieldId, this.e.dataPosition());
        // Placeholder size, overwritten by a() when the field is closed.
        this.e.writeInt(0);
        this.e.writeInt(fieldId);
    }

    @Override
    public String c() {
        return this.e.readString();
    }

    @Override
    public boolean a(int fieldId) {
        // With k at -1, its string "-1" sorts before any digit, so the first pass always reads a
        // header. After a header at 100 with size 12 is read, j becomes 112 and the next pass
        // reads from there.
        while (this.j < g) {
            if (this.k == fieldId) {
                return true;
            }
            // Field ids are compared in their decimal string form
            String currentTag = String.valueOf(this.k);
            String fieldTag = String.valueOf(fieldId);
            if (currentTag.compareTo(fieldTag) > 0) {
                return false;
            }
            // Skip the current field: read its size and the next field id
            e.setDataPosition(this.j);
            int size = this.e.readInt();
            this.k = this.e.readInt();
            this.j += size;
        }
        return this.k == fieldId;
    }
}
