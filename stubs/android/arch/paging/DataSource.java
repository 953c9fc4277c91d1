// Stand-in for android.arch.paging (not served by any registry): the data source type and its
// factory that a paged query hands out.
package android.arch.paging;

public abstract class DataSource<Key, Value> {

    public abstract static class Factory<Key, Value> {
        public abstract DataSource<Key, Value> create();
    }
}
