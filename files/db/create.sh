#!/usr/bin/env bash
# Creates the store database from nothing on the PostgreSQL server named in files/config/jdbc.cfg:
# drops it if it is there, creates its user and the database, then loads schema.sql and data.sql.
# Run it as root or as a user who may run "sudo -u postgres psql" (the server's superuser).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
cfg="$here/../config/jdbc.cfg"
key() { sed -n "s/^$1=//p" "$cfg" | tr -d '\r'; }
url=$(key URL); user=$(key USER_NAME); password=$(key PASSWORD)
hostport=${url#jdbc:postgresql://}; hostport=${hostport%%/*}
db=${url#jdbc:postgresql://*/}; db=${db%%\?*}
host=${hostport%%:*}; port=5432
[ "$hostport" = "$host" ] || port=${hostport#*:}

if [ "$(id -u)" = 0 ]; then admin=(runuser -u postgres -- psql); else admin=(sudo -u postgres psql); fi
"${admin[@]}" -q -v ON_ERROR_STOP=1 -p "$port" -d postgres <<SQL
DROP DATABASE IF EXISTS "$db" WITH (FORCE);
DO \$\$ BEGIN
  IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = '$user') THEN CREATE ROLE "$user" LOGIN; END IF;
END \$\$;
ALTER ROLE "$user" LOGIN PASSWORD '$password';
CREATE DATABASE "$db" OWNER "$user";
SQL
for f in schema.sql data.sql; do
  PGPASSWORD=$password psql -q -v ON_ERROR_STOP=1 -h "$host" -p "$port" -U "$user" -d "$db" -f "$here/$f"
done
echo "database $db created on $host:$port"
