// Stand-in for libGDX's StringBuilder (obfuscated as com.badlogic.gdx.utils.br): chars a[0,b) are the text.
package com.badlogic.gdx.utils;

public class br implements CharSequence {
    public char[] a;
    public int b;

    public br() { a = new char[16]; }
    public br(String s) { a = new char[s.length() + 16]; a(s); }

    void ensure(int n) { if (n > a.length) { char[] c = new char[Math.max(n, a.length * 2 + 2)]; System.arraycopy(a, 0, c, 0, b); a = c; } }

    /** setLength */
    public void b(int length) {
        // A negative length is not rejected and becomes the length, unlike libGDX's StringBuilder,
        // which throws StringIndexOutOfBoundsException.
        ensure(length);
        for (int i = b; i < length; i++) a[i] = 0;
        b = length;
    }

    /** appendNull */
    public br a() { return a("null"); }

    public br a(char[] chars, int n) { ensure(b + n); System.arraycopy(chars, 0, a, b, n); b += n; return this; }

    public br a(CharSequence s) {
        if (s == null) return a();
        int n = s.length();
        ensure(b + n);
        for (int i = 0; i < n; i++) a[b++] = s.charAt(i);
        return this;
    }

    public int length() { return b; }
    public char charAt(int index) { if (index < 0 || index >= b) throw new StringIndexOutOfBoundsException(index); return a[index]; }
    public CharSequence subSequence(int start, int end) { return new String(a, start, end - start); }
    public String toString() { return new String(a, 0, b); }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof br)) return false;
        br other = (br) o;
        if (other.b != b) return false;
        for (int i = 0; i < b; i++) if (a[i] != other.a[i]) return false;
        return true;
    }

    public int hashCode() { int h = b + 31; for (int i = 0; i < b; i++) h = 31 * h + a[i]; return h; }
}
