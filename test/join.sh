echo ping 127.0.0.2 | ./start $1
echo join Steve 127.0.0.2 | ./start $1
echo ping 127.0.0.2 | ./start $1
printf 'join Alex ::1\nping ::1\n' | ./start $1
