/*
 * Holds a file's name and bytes with an optional content type, and gives the three fields
 * value-style equals, hashCode and toString. The constructor rejects a null fileName or bytes,
 * while contentType may be null.
 */
package app.ixvetia;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Downloadable {
  public final String contentType;
  public final byte[] bytes;

  public final String fileName;

  public Downloadable(String fileName, String contentType, byte[] bytes) {
    if (fileName == null) {
      Intrinsics.checkParameterIsNotNull(null, "fileName");
      throw null;
    }

    if (bytes == null) {
      Intrinsics.checkParameterIsNotNull(null, "bytes");
      throw null;
    }

    this.fileName = fileName;
    this.contentType = contentType;
    this.bytes = bytes;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Downloadable) {
         Downloadable downloadable = (Downloadable)other;
        // Names and content types compare by equals, with null matching null. The byte arrays go
        // through the Object overload of areEqual, so they match only when both fields hold the
        // same array.
        if (Intrinsics.areEqual((Object)this.fileName, (Object)downloadable.fileName) && Intrinsics.areEqual((Object)this.contentType, (Object)downloadable.contentType) && Intrinsics.areEqual(this.bytes, downloadable.bytes)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    String text = this.fileName;
    // Combines the hashes as (fileName*31 + contentType)*31 + bytes, with a null field adding 0; a
    // null contentType leaves fileName*961 plus the byte hash.
    int hash = (text != null ? text.hashCode() : 0) * 31;
    text = this.contentType;
    hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
    byte[] content = this.bytes;
    return hash + (content != null ? Arrays.hashCode(content) : 0);
  }

  public String toString() {
    return "Downloadable(fileName=" + this.fileName + ", contentType=" + this.contentType + ", bytes=" + Arrays.toString(this.bytes) + ")";
  }
}
