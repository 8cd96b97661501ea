#!/usr/bin/env python3
"""Stand-in for the platform's servers (app search and configuration, groups JSON:API,
announcements API, calendar and video feeds), serving a JSON data file; not the real service.

    python3 stubs/platform/server.py [DATA_FILE] [--port PORT]

DATA_FILE defaults to data.json beside this file, PORT to 8765; binds 127.0.0.1 only.
The data file is re-read on every request; dates in it are day offsets from today
("day", optional "time" "HH:MM", "days", "hours"). Group join requests live in memory.
"""
import argparse
import json
import os
import re
import struct
import sys
import threading
import zlib
from datetime import date, datetime, time, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")
JSONAPI = "application/vnd.api+json"
HEX = re.compile(r"^[0-9A-Fa-f]{6}$")
DAY = re.compile(r"^\d{4}-\d{2}-\d{2}$")

LOCK = threading.Lock()
JOINS = {}          # (appId, groupId) -> list of user ids added by join requests
REQUESTS = []       # recorded join requests


class HttpError(Exception):
    def __init__(self, status, message, jsonapi=False):
        super().__init__(message)
        self.status, self.message, self.jsonapi = status, message, jsonapi


# ---------- helpers ----------

def png(hexcolor, size=48):
    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
    row = b"\x00" + bytes.fromhex(hexcolor) * size
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * size)) + chunk(b"IEND", b""))


def when(obj):
    """Local aware datetime (or date for all-day items) from a {"day", "time"} record."""
    d = date.today() + timedelta(days=obj.get("day", 0))
    if "time" not in obj:
        return d
    hh, mm = (int(x) for x in obj["time"].split(":"))
    return datetime.combine(d, time(hh, mm)).astimezone()


def stamp(dt):
    return dt.strftime("%Y-%m-%dT%H:%M:%S%z")


def midnight(d):
    return datetime.combine(d, time()).astimezone()


def parse_day(text, name):
    if not text or not DAY.match(text):
        raise HttpError(400, f"{name} must be yyyy-MM-dd")
    try:
        return date.fromisoformat(text)
    except ValueError:
        raise HttpError(400, f"{name} must be yyyy-MM-dd")


def find(items, key, value):
    return next((i for i in items if str(i.get(key)) == str(value)), None)


# ---------- handler ----------

class Handler(BaseHTTPRequestHandler):
    server_version = "PlatformStub/1"

    def log_message(self, *args):
        pass

    def do_GET(self):
        self.handle_request("GET")

    def do_POST(self):
        self.handle_request("POST")

    def handle_request(self, method):
        url = urlsplit(self.path)
        self.query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        self.base = "http://" + (self.headers.get("Host") or "localhost:%d" % self.server.server_port)
        parts = [p for p in url.path.split("/") if p]
        try:
            with open(self.server.data_file, encoding="utf-8") as f:
                self.data = json.load(f)
            self.route(method, parts)
        except HttpError as e:
            if e.jsonapi:
                self.send(e.status, {"errors": [{"status": str(e.status), "title": e.message}]}, JSONAPI)
            else:
                self.send(e.status, {"error": e.message})
        except Exception as e:  # broken data file etc.
            self.send(500, {"error": "%s: %s" % (type(e).__name__, e)})

    def send(self, status, body, ctype="application/json", raw=None):
        payload = raw if raw is not None else json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype if raw is not None else ctype + "; charset=utf-8")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def img(self, hexcolor):
        return "%s/images/%s.png" % (self.base, hexcolor.lstrip("#").upper())

    def app(self, app_id):
        app = find(self.data["apps"], "id", app_id)
        if not app:
            raise HttpError(404, "unknown app " + app_id)
        return app

    def route(self, method, p):
        n = len(p)
        if method == "POST":
            if n == 5 and p[:3] == ["api", "v1", "groups"] and p[4] == "requests":
                return self.join(p[3])
            raise HttpError(404, "not found", jsonapi=p[:2] == ["api", "v1"])
        if n == 2 and p[0] == "images":
            m = re.match(r"^([0-9A-Fa-f]{6})\.png$", p[1])
            if not m:
                raise HttpError(404, "no such image")
            return self.send(200, None, "image/png", png(m.group(1)))
        if n == 3 and p[:2] == ["api", "image"]:
            color = self.data["group_images"].get(p[2])
            if not color:
                raise HttpError(404, "no such image")
            return self.send(200, None, "image/png", png(color))
        if p[:2] == ["api", "apps"] and n == 2:
            return self.search_apps()
        if p[:2] == ["api", "apps"] and n == 3:
            return self.app_config(self.app(p[2]))
        if p == ["api", "v1", "groups"]:
            return self.groups()
        if p[:2] == ["api", "v1"]:
            raise HttpError(404, "not found", jsonapi=True)
        if n in (2, 3) and p[0] == "api" and p[1] in ("ClassAnnouncements", "DistrictAnnouncements"):
            return self.announcements(p[1], p[2] if n == 3 else None)
        if n == 4 and p[:2] == ["feeds", "calendar"]:
            return self.calendar(p[2], p[3])
        if n in (4, 5) and p[:2] == ["feeds", "video"] and (n == 4 or p[4] == "refresh"):
            return self.video(p[2], p[3])
        raise HttpError(404, "not found: /" + "/".join(p))

    # ----- apps -----

    def search_apps(self):
        text = self.query.get("search", "").strip().lower()
        if not text:
            raise HttpError(400, "search text required")
        apps = [{"id": a["id"], "name": a["name"], "icon": self.img(a["color"])}
                for a in self.data["apps"] if text in a["name"].lower()]
        self.send(200, {"apps": apps})

    def app_config(self, app):
        mods = []
        for m in app["modules"]:
            kind, feed, refresh = m["moduleType"], None, None
            if kind == "calendar":
                feed = "%s/feeds/calendar/%s/%s" % (self.base, app["id"], m["moduleId"])
            elif kind == "videofeed":
                feed = "%s/feeds/video/%s/%s" % (self.base, app["id"], m["moduleId"])
                refresh = feed + "/refresh"
            mods.append({"moduleId": m["moduleId"], "moduleType": kind, "moduleTitle": m["moduleTitle"],
                         "moduleTile": self.img(m["tile"]), "moduleTileWide": self.img(m["tileWide"]),
                         "isWideTile": bool(m.get("isWideTile")), "feedUrl": feed, "refreshUrl": refresh,
                         "headerImage": self.img(m["headerImage"]) if m.get("headerImage") else None})
        self.send(200, {"id": app["id"], "name": app["name"], "authToken": app["authToken"],
                        "endUserId": app["endUserId"], "homeInfo": app["homeInfo"], "modules": mods})

    # ----- groups (JSON:API) -----

    def token_app(self):
        token = self.headers.get("X-A3-Web-Product-Token")
        app = find(self.data["apps"], "authToken", token) if token else None
        if not app:
            raise HttpError(401, "invalid token", jsonapi=True)
        return app

    def member_ids(self, app, group):
        with LOCK:
            extra = list(JOINS.get((app["id"], str(group["id"])), []))
        return group.get("members", []) + [u for u in extra if u not in group.get("members", [])]

    def member(self, app, uid):
        rec = find(app["groups"]["members"], "id", uid)
        if rec:
            first, last = rec["first_name"], rec["last_name"]
        elif uid == app["endUserId"]:
            first, last = app.get("endUserFirstName", "App"), app.get("endUserLastName", "User")
        else:
            first, last = "User", uid
        return {"type": "group_members", "id": uid, "attributes": {"first_name": first, "last_name": last}}

    def group_doc(self, app, g):
        a = {k: g.get(k) for k in ("title", "snippet", "description", "image", "capacity", "about",
                                   "additional_details", "leader_phone")}
        a.update(is_private=bool(g.get("is_private")), has_unlimited_capacity=bool(g.get("has_unlimited_capacity")),
                 created_at=stamp(midnight(date.today() + timedelta(days=g.get("created_day", 0)))))
        return {"type": "groups", "id": str(g["id"]), "attributes": a,
                "relationships": {"leader": {"data": {"type": "group_members", "id": g["leader"]}},
                                  "members": {"data": [{"type": "group_members", "id": u}
                                                       for u in self.member_ids(app, g)]}}}

    def groups(self):
        app = self.token_app()
        filters = {k: self.query[f"filter[{k}]"].strip().lower() for k in ("title", "name", "snippet")
                   if self.query.get(f"filter[{k}]", "").strip()}
        out, included, seen = [], [], set()
        for g in app["groups"]["groups"]:
            leader = self.member(app, g["leader"])["attributes"]
            fields = {"title": g.get("title", ""), "snippet": g.get("snippet", ""),
                      "name": leader["first_name"] + " " + leader["last_name"]}
            if filters and not any(v in fields[k].lower() for k, v in filters.items()):
                continue
            out.append(self.group_doc(app, g))
            for uid in [g["leader"]] + self.member_ids(app, g):
                if uid not in seen:
                    seen.add(uid)
                    included.append(self.member(app, uid))
        self.send(200, {"data": out, "included": included}, JSONAPI)

    def join(self, group_id):
        app = self.token_app()
        group = find(app["groups"]["groups"], "id", group_id)
        if not group:
            raise HttpError(404, "group not found", jsonapi=True)
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"{}")
        except ValueError:
            raise HttpError(400, "invalid JSON body", jsonapi=True)
        body = body if isinstance(body, dict) else {}
        data = body.get("data") if isinstance(body.get("data"), dict) else body
        attrs = data.get("attributes") if isinstance(data.get("attributes"), dict) else data
        uid = attrs.get("end_user_id")
        if uid in (None, ""):
            raise HttpError(400, "end_user_id required", jsonapi=True)
        uid = str(uid)
        with LOCK:
            joined = JOINS.setdefault((app["id"], str(group["id"])), [])
            if uid not in joined and uid not in group.get("members", []):
                joined.append(uid)
            REQUESTS.append((app["id"], str(group["id"]), uid))
            rid = "r%d" % len(REQUESTS)
        req = {"type": "group_requests", "id": rid,
               "relationships": {"group": {"data": {"type": "groups", "id": str(group["id"])}},
                                 "user": {"data": {"type": "group_members", "id": uid}}}}
        self.send(201, {"data": [req], "included": [self.group_doc(app, group), self.member(app, uid)]}, JSONAPI)

    # ----- announcements -----

    def announcements(self, kind, ident):
        items = self.data["announcements"]["class" if kind == "ClassAnnouncements" else "district"]
        if ident is not None:
            item = find(items, "announcementId", ident) if ident.isdigit() else None
            if not item:
                raise HttpError(404, "unknown announcement " + ident)
            return self.send(200, {"message": item["message"]})
        begin = parse_day(self.query.get("beginDate"), "beginDate")
        end = parse_day(self.query.get("endDate"), "endDate")
        out = []
        for a in sorted(items, key=lambda a: a["day"], reverse=True):
            d = when({"day": a["day"]})
            if begin <= d <= end:
                rec = {k: v for k, v in a.items() if k not in ("day", "color", "message")}
                rec.update(beginDate=d.isoformat(), iconLargeUrl=self.img(a["color"]))
                out.append(rec)
        self.send(200, out if kind == "ClassAnnouncements" else {"announcements": out})

    # ----- feeds -----

    def module(self, app_id, module_id, kind):
        app = self.app(app_id)
        mod = find(app["modules"], "moduleId", module_id)
        if not mod or mod["moduleType"] != kind:
            raise HttpError(404, "unknown %s module %s" % (kind, module_id))
        return app, mod

    def calendar(self, app_id, module_id):
        app, mod = self.module(app_id, module_id, "calendar")
        if "authToken" in self.query and self.query["authToken"] != app["authToken"]:
            raise HttpError(401, "invalid token")
        try:
            start = datetime.fromisoformat(self.query["start"].strip().replace(" ", "+"))
            end = datetime.fromisoformat(self.query["end"].strip())
        except (KeyError, ValueError):
            raise HttpError(400, "start and end required (yyyy-MM-ddTHH:mm:ss+HH:MM and yyyy-MM-dd)")
        start = start if start.tzinfo else start.astimezone()
        range_end = midnight(end.date() + timedelta(days=1))
        items = []
        for e in mod.get("events", []):
            first = when(e)
            if isinstance(first, datetime):
                s, t = first, first + timedelta(hours=e.get("hours", 1))
                rec = {"start": stamp(s), "end": stamp(t)}
            else:
                last = first + timedelta(days=max(e.get("days", 1), 1) - 1)
                s = midnight(first)
                rec = {"start": first.isoformat(), "end": last.isoformat()}
            if start <= s < range_end:  # listed once, in the range holding its start
                rec = dict({k: v for k, v in e.items() if k not in ("day", "time", "days", "hours", "image")}, **rec)
                if e.get("image"):
                    rec["image_uri"] = self.img(e["image"])
                items.append((s, rec))
        items.sort(key=lambda x: x[0])
        self.send(200, {"result": {"calendars": mod.get("calendars", []), "items": [r for _, r in items]}})

    def video_item(self, item):
        rec = {"type": item["type"], "id": item["id"], "title": item["title"],
               "thumbnail_large": self.img(item["thumb"]), "created_date": stamp(when(dict({"time": "12:00"}, **item)))}
        if item["type"] == "container":
            rec["items"] = [self.video_item(i) for i in item.get("items", [])]
        else:
            rec["video_url"] = "%s/media/%s.mp4" % (self.base, item["id"])
        return rec

    def video(self, app_id, module_id):
        _, mod = self.module(app_id, module_id, "videofeed")
        self.send(200, {"result": {"items": [self.video_item(i) for i in mod.get("items", [])],
                                   "config": {"hide_dates": bool(mod.get("config", {}).get("hide_dates"))}}})


def main():
    ap = argparse.ArgumentParser(description="Platform stand-in server")
    ap.add_argument("data_file", nargs="?", default=DATA_FILE)
    ap.add_argument("--port", type=int, default=8765)
    args = ap.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.data_file = os.path.abspath(args.data_file)
    print("platform stub on http://localhost:%d/" % args.port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    sys.exit(main())
