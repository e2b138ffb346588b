./start $1 </dev/null
cat $1/MOTDChange/config.yml
