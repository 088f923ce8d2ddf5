# Runs the replacement Parse backend (parse-server on a throwaway PostgreSQL) around the command "$@".
# Its app id and client key are the app's APP_parse_id and APP_parse_key.
here=$(cd $(dirname $0) && pwd)
bin=$(ls -d /usr/lib/postgresql/*/bin | tail -1)
tmp=$(mktemp -d) && chown postgres $tmp
port=$((20000 + RANDOM % 20000))
export PARSE_MASTER_KEY=templateMasterKey
su postgres -c "$bin/initdb -D $tmp/db -A trust -U parse && $bin/pg_ctl -w -D $tmp/db -l $tmp/pg.log \
  -o '-p $port -k $tmp -c listen_addresses=127.0.0.1' start" >/dev/null || exit 1
(cd $tmp && exec $here/node_modules/.bin/parse-server --appId templateAppId --clientKey templateClientKey \
  --masterKey $PARSE_MASTER_KEY --databaseURI postgres://parse@127.0.0.1:$port/postgres) >$tmp/parse.log 2>&1 &
for i in $(seq 60); do curl -sf localhost:1337/parse/health >/dev/null && break; sleep 1; done
"$@"
rc=$?
kill $!
su postgres -c "$bin/pg_ctl -D $tmp/db -m fast stop" >/dev/null
exit $rc
