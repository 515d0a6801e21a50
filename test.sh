mvn -q compile exec:java -Dexec.mainClass=com.dralevel.javacan.HelloWorld | grep -F '{"Cat":1,"Dog":15}' || { echo '0 passed, 1 failed'; exit 1; }
echo '1 passed, 0 failed'
