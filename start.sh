#!/bin/sh
# Starts the mod in the stand-in game; "./start.sh datagen <dir>" runs data generation into <dir> instead.
set -e
cd "$(dirname "$0")"
mvn -q -f stubs/pom.xml install && mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=compile
exec java -javaagent:stubs/target/starfall-stubs-1.0.0.jar -cp "target/classes:$(cat target/classpath.txt)" net.fabricmc.loader.launch.Launcher "$@"
