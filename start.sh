#!/usr/bin/env bash
# The app's start (README): builds the app, starts the platform stand-in and runs a screen under
# Robolectric, saving it as target/screen.png and printing its visible texts.
#   bash start.sh                                  the launcher (app search)
#   bash start.sh module=calendar [app=demo]       a module of an app, as its tile opens it
#   bash start.sh ActivityClass [key=value ...]    any screen with string extras
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test -Dtest=StartScreen -Dstart.args="$*" | grep -v '^\[Robolectric\]'
