package inc.yukawa.chain.base.mono.dao;

import reactor.core.publisher.Flux;

/** Stand-in for the framework's MonoReadDao: loads by key and finds by filter. */
public interface MonoReadDao<K, V, F> extends MonoLoadDao<K, V> {

    Flux<V> find(F filter);
}
