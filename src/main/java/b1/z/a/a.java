/*
 * Base class for an item adapter whose ViewGroup-taking methods forward by default to deprecated
 * no-argument overloads. a(ViewGroup, int) calls f; the two three-argument methods call a() and h;
 * b(ViewGroup) calls i; a(ViewGroup) calls b(). Since f and a() throw
 * UnsupportedOperationException, a subclass has to override them or the methods that call them.
 * Observers are added to a_4 through a(DataSetObserver) and removed through c(DataSetObserver).
 */
package b1.z.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class a {
    /**
     * Observer list used by the register and unregister methods.
     */
    public final DataSetObservable a_4 = new DataSetObservable();

    public Object a(ViewGroup group, int i) {
        return f();
    }

    public void b(ViewGroup group) {
        i();
    }

    public void c(DataSetObserver observer) {
        a_4.unregisterObserver(observer);
    }

    @Deprecated
    public Object f() {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void a(ViewGroup group, int i, Object o) {
        a();
    }

    public void b(ViewGroup group, int i, Object o) {
        h();
    }

    public void a(ViewGroup group) {
        b();
    }

    public void b(DataSetObserver observer) {
        synchronized (this) {
            return;
        }
    }

    @Deprecated
    public void a() {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void a(DataSetObserver observer) {
        a_4.registerObserver(observer);
    }

    public CharSequence a(int i) {
        return null;
    }

    public void a(Parcelable parcelable, ClassLoader loader) {
    }

    public abstract boolean a(View view, Object object);

    @Deprecated
    public void b() {
    }

    /**
     * c() and a(View, Object) are the two abstract methods that every subclass has to supply.
     */
    public abstract int c();

    public int d() {
        return -1;
    }

    public float e() {
        return 1.0F;
    }

    public Parcelable g() {
        return null;
    }

    @Deprecated
    public void h() {
    }

    @Deprecated
    public void i() {
    }
}
