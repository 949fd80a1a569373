package inc.yukawa.chain.base.service;

import inc.yukawa.chain.base.mono.repos.MonoRepository;

import lombok.AllArgsConstructor;

/** Stand-in for the framework's ReposServiceBase: a service over one repository. */
@AllArgsConstructor
public class ReposServiceBase<K, V, F> {

    protected final MonoRepository<K, V, F> repository;
}
