/*
 * Translates a settings filter into an Elasticsearch query and maps sortable field names to index
 * field names. It builds on the inherited read DAO, which runs searches against the named index
 * and turns hits into Setting objects with the given mapper. That DAO calls findQueryBuilder to
 * build the query and mapOrderBy to resolve sort fields.
 */
package inc.yukawa.chain.modules.main.setting;

import com.fasterxml.jackson.databind.ObjectMapper;

import inc.yukawa.chain.base.elastic.dao.ElasticReadDao;
import inc.yukawa.chain.modules.main.core.domain.setting.Setting;
import inc.yukawa.chain.modules.main.core.domain.setting.SettingFilter;

import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;

public class SettingElasticReadDao extends ElasticReadDao<String, Setting, SettingFilter> {
    
        public SettingElasticReadDao(String indexName, RestHighLevelClient restClient, ObjectMapper mapper) {
            super(indexName, restClient, mapper, Setting.class);
        }
    
        @Override
        protected QueryBuilder findQueryBuilder(SettingFilter filter) {
            // Each present criterion becomes a must clause, so all of them must match. With every
            // criterion null, the bool query has no clauses and Elasticsearch matches every
            // document. The filter itself must not be null.
            BoolQueryBuilder builder = QueryBuilders.boolQuery();
    
            if (filter.getModule() != null) {
                // The value is lowercased, so a filter of "Main*" becomes the pattern "main*", and
                // any * or ? the caller passes acts as a wildcard.
                builder.must(QueryBuilders.wildcardQuery("module", filter.getModule().toLowerCase()));
            }
    
            if (filter.getShortName() != null) {
                builder.must(QueryBuilders.wildcardQuery("shortName", filter.getShortName().toLowerCase()));
            }
    
            if (filter.getKeyword() != null) {
                // The inherited helper searches the keyword across the three listed fields.
                builder.must(searchKeywordBuilder(filter.getKeyword(), "shortName", "name", "desc"));
            }
    
            return builder;
        }
    
        protected String mapOrderBy(final String field) {
    
            if ("id".equals(field)) {
                return "_id";
            }
    
            if ("name".equals(field)) {
                return "name.keyword";
            }
    
            if ("shortName".equals(field)) {
                return "shortName.keyword";
            }
    
            if ("module".equals(field)) {
                return "module.keyword";
            }
    
            // The flat and the dotted spelling both resolve to the same nested field.
            if ("changeDate".equals(field) || "change.date".equals(field)) {
                return "change.date";
            }
    
            if ("changeUser".equals(field) || "change.user".equals(field)) {
                return "change.user.keyword";
            }
    
            // Any other field name, and null, yields null.
            return null;
        }
    
    }
