/** Stand-in for a Mobile Ads SDK internal (sized factory); declarations only. */
package factory;

public class ArrayFactory {
    public ArrayFactory(int size) {
    }
}
