package inc.yukawa.chain.base.mono.dao;

import inc.yukawa.chain.base.core.domain.result.EditResult;

import reactor.core.publisher.Mono;

/** Stand-in for the framework's MonoWriteDao: writes and removes values by key. */
public interface MonoWriteDao<K, V> {

    Mono<EditResult> edit(K key, V value);

    Mono<EditResult> removeKey(K key);
}
