// Stand-in for r5.d_2, the R8-renamed ComponentFactory of Firebase components (not served here).
package r5;

public interface d_2 {
    Object d(r_2 container);
}
