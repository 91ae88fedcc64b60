/*
 * Maps view types to holder factories, with registration, a presence check and lookup.
 */
package app.list;

public interface ItemFactoryRegistry {
    boolean register(int type, ViewHolderFactory factory);
    boolean isRegistered(int type);
    ViewHolderFactory get(int type);
}
