// Stand-in for a Koin class R8 merged under an obfuscated name.
package g6;

/** Koin's ViewModelParameter as R8 left it: every field is read through a cast. */
public class kw {
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object h;
}
