package inc.yukawa.chain.base.mono.dao;

import reactor.core.publisher.Mono;

/** Stand-in for the framework's MonoLoadDao: loads a value by key. */
public interface MonoLoadDao<K, V> {

    Mono<V> load(K key);
}
