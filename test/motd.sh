echo console motd | ./start $1
