printf 'join Steve 127.0.0.2\nSteve motd reload\nconsole motd reload\nping 127.0.0.2\n' | ./start $1
