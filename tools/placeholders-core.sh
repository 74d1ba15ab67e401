#!/bin/sh
# Placeholder art of the connection screens (one solid shape each), see tools/placeholders.py.
python3 "$(dirname "$0")/placeholders.py" "$(dirname "$0")/../src/main/res/drawable" ic_dialog_disconnect=E53935:circle ic_dialog_autoconnect=1E88E5:circle ic_notification_small=FFFFFF:circle ic_bluetooth_permission=1E88E5:ring
