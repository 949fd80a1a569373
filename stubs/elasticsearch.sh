#!/bin/bash
# Launcher of the real Elasticsearch 7.17 server, from Maven Central.
set -e
cd "$(dirname "$0")/.."
curl -s localhost:9200 >/dev/null && exit 0
home=/opt/elasticsearch/elasticsearch-7.17.15
[ -d $home ] || mvn -q dependency:unpack -Dartifact=org.elasticsearch.distribution.integ-test-zip:elasticsearch:7.17.15:zip -DoutputDirectory=/opt/elasticsearch
id elasticsearch >/dev/null 2>&1 || useradd -M elasticsearch
chown -R elasticsearch /opt/elasticsearch
runuser -u elasticsearch -- env ES_JAVA_HOME=$(dirname $(dirname $(readlink -f $(which java)))) ES_JAVA_OPTS="-Xms512m -Xmx512m" \
    $home/bin/elasticsearch -d -Ediscovery.type=single-node -Ecluster.routing.allocation.disk.threshold_enabled=false
for i in $(seq 120); do curl -s localhost:9200 >/dev/null && exit 0; sleep 1; done
exit 1
