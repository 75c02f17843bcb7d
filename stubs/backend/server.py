#!/usr/bin/env python3
# A small stand-in for the app's REST backend, for local runs and tests (not the real service).
# Python 3 standard library only.  Start:  python3 stubs/backend/server.py
#   BACKEND_PORT        port on 127.0.0.1 (default 8089)
#   BACKEND_PUBLIC_URL  base put in generated file/page links (default http://127.0.0.1:<port>)
#   BACKEND_AUTH=off    requests without a valid token act as the first seeded agent
#   BACKEND_SEED_CHANGES  a JSON object of seed keys whose values replace the seed's (an object's keys one by one)
# Data: seed.json next to this file, loaded once and kept in memory (never written back).
# Routing ignores the host: ".../services/apexrest/X" is served as "apexrest/X", other paths as-is.
# Auth: POST .../apexrest/login (sessionId) or POST /services/oauth2/token (access_token) issues a
# token; send it as "Authorization: OAuth <t>" (or "Bearer <t>"), "Access-Token: <t>" or
# "Api-Token: <t>".  A missing or unknown token gets HTTP 401.
import datetime as dt, email.parser, email.policy, hashlib, itertools, json, os, re, secrets, struct, sys, threading, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
PORT = int(os.environ.get('BACKEND_PORT', '8089'))
BASE = os.environ.get('BACKEND_PUBLIC_URL', 'http://127.0.0.1:%d' % PORT).rstrip('/')
AUTH_OFF = os.environ.get('BACKEND_AUTH', '').lower() == 'off'
LOCK = threading.RLock()
NOW = dt.datetime.now().replace(microsecond=0)
TODAY = NOW.date()
D = {}        # all in-memory data
TOKENS = {}   # token -> agent dict, or None for a guest (oauth client) token
SEQ = itertools.count(1001)
SUPER = 'Customer Community - Super User'
EMAIL = re.compile(r'[^@\s]+@[^@\s]+\.[^@\s]+$')


def nid(prefix): return '%s%09d' % (prefix, next(SEQ))
def day(n): return (TODAY + dt.timedelta(days=n)).isoformat()
def stamp(n=0): return (NOW + dt.timedelta(days=n)).strftime('%Y-%m-%d %H:%M:%S')
def iso(s): return s.replace(' ', 'T') + '.000Z'
def url(name): return BASE + '/files/' + quote(name)
def slug(s): return re.sub(r'[^a-z0-9]+', '-', s.lower()).strip('-')
def num(v, default=None):
    try: return float(v)
    except (TypeError, ValueError): return default


class Bad(Exception):
    """Generic wrong input: HTTP 400 with a platform-style error list."""
    def __init__(self, msg, code=400, ec='INVALID_INPUT'): super().__init__(msg); self.code, self.ec = code, ec


def need(cond, msg):
    if not cond: raise Bad(msg)


class Raw:
    def __init__(self, data, ctype, name=None, location=None): self.data, self.ctype, self.name, self.location = data, ctype, name, location


# ---------------------------------------------------------------- data loading
def load():
    s = json.load(open(os.path.join(HERE, 'seed.json'), encoding='utf-8'))
    for k, v in json.loads(os.environ.get('BACKEND_SEED_CHANGES') or '{}').items():
        s[k] = dict(s[k], **v) if isinstance(v, dict) and isinstance(s.get(k), dict) else v
    D.update(s)
    D['proj'] = {p['id']: p for p in s['projects']}
    D['unit'] = {}
    for u in s['units']:
        p = D['proj'][u['project']]
        price = u['Total_Price_inc_VAT__c']
        code = u['Unit_ID__c'].lower()
        u.update(Property_Name__c=p['marketingName'], Property_Country__c=p['country'], Property_City__c=p['city'],
                 District__c=p['district'], ACD_Year=u['ACD_Date__c'][:4], Price_Per_Sqft__c=round(price / u['Area_sft__c']),
                 Marketing_Name_Doc__r={'Id': p['id'], 'Name': p['marketingName']},
                 Marketing_Plan__c=url(code + '-plan.png'), Unit_Plan_SF_Link__c=url(code + '-unit-plan.png'),
                 Floor_Plan_SF_Link__c=url(code + '-floor-plan.png'), Plot_Plan_SF_Link__c=url(code + '-plot-plan.png'),
                 Special_Price__c=round(price / 1.05, 2), Special_Price_Tax_Amount__c=round(price - price / 1.05, 2),
                 Promotion_Unit__c=bool(u['promotions']), Sales_Offer_Additional_Charges__c='[]')
        D['unit'][u['Id']] = u
    for l in s['leads']:
        l['Created Date'] = l['Last Modified Date'] = stamp(l.pop('created_days'))
    for b in s['bookings']:
        b['registrationDate'] = day(b.pop('registration_days'))
        for bu in b['units']: bu.setdefault('invoices', [])
    for c in s['commissions']:
        c['sale_date'], c['document_date'] = day(c.pop('sale_days')), day(c.pop('document_days'))
    for t in s['trainings']['sessions']: t['trainingDate'] = day(t.pop('in_days'))
    for r in s['rewards']: r['offer_valid_until'] = day(r.pop('valid_days'))
    for bset in s['buyers'].values():
        for b in [bset['Primary_Buyer']] + bset['joint_Buyer']: b.setdefault('Unit_Documents', new_docs(s['buyer_documents']))
    D.update(favs={}, attachments={a['id']: a for a in s['attachments']}, sales_offers={}, devices={}, redeemed={}, attendees=[], payments={})
    D['iq_seq'] = itertools.count(1 + max(int(l['Name'].split('-')[1]) for l in s['leads']))
    D['sr_seq'] = itertools.count(1 + max(int(b['srNumber'].split('-')[1]) for b in s['bookings']))


def new_docs(names):
    return [{'Document_Id': nid('a0D'), 'Document_Name__c': n, 'Status__c': 'Pending Upload'} for n in names]


def ref(v): return D[v] if isinstance(v, str) else v   # seed lists may name another seed key


# ---------------------------------------------------------------- users and visibility
def agent_by(x):
    x = (x or '').strip().lower()
    return next((a for a in D['agents'] if x in (a['username'].lower(), a['userId'].lower(), a['contactId'].lower())), None)
def agency_of(a): return next((g for g in D['agencies'] if g['Id'] == a['accountId']), {})
def is_super(a): return bool(a) and a['profileName'] == SUPER
def team(a):
    """User ids whose records this user may see: the whole agency for a super user."""
    return {x['userId'] for x in D['agents'] if x['accountId'] == a['accountId']} if is_super(a) else {a['userId']}
def booking_visible(b, a): return b['createdUserId'] in team(a)


# ---------------------------------------------------------------- files (generated bytes)
def pdf(lines):
    esc = lambda t: t.replace('\\', '\\\\').replace('(', '\\(').replace(')', '\\)')
    text = 'BT /F1 12 Tf 50 800 Td 16 TL ' + ' '.join("(%s) '" % esc(l) for l in lines) + ' ET'
    objs = ['<< /Type /Catalog /Pages 2 0 R >>', '<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
            '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>',
            '<< /Length %d >>\nstream\n%s\nendstream' % (len(text), text), '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>']
    out, offs = '%PDF-1.4\n', []
    for i, o in enumerate(objs, 1):
        offs.append(len(out)); out += '%d 0 obj\n%s\nendobj\n' % (i, o)
    xref = len(out)
    out += 'xref\n0 %d\n0000000000 65535 f \n' % (len(objs) + 1) + ''.join('%010d 00000 n \n' % o for o in offs)
    out += 'trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n' % (len(objs) + 1, xref)
    return out.encode('latin-1', 'replace')


def png(name, w=96, h=64):
    rgb = hashlib.md5(name.encode()).digest()[:3]
    raw = b''.join(b'\x00' + rgb * w for _ in range(h))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def doc_lines(name):
    """Text of a generated document; None if the name refers to something unknown."""
    m = re.match(r'sales-offer-(\w+)\.pdf$', name)
    if m:
        u = D['unit'].get(D['sales_offers'].get(m[1]))
        if not u: return None
        lines = ['Sales offer ' + m[1], 'Unit: %s (%s)' % (u['Unit_Name__c'], u['Unit_ID__c']), 'Project: ' + u['Property_Name__c'],
                 'Bedrooms: %s   Area: %s sq ft' % (u['Bedroom_Type__c'], u['Area_sft__c']), 'Total price incl. VAT: AED {:,.2f}'.format(u['Total_Price_inc_VAT__c'])]
        for pid in u['plans']:
            lines += ['Plan: ' + D['payment_plans'][pid]['name']] + ['  %s: %s%% (%s)' % (s[0], s[1], s[2]) for s in D['payment_plans'][pid]['steps']]
        return lines + ['Issued ' + stamp()]
    m = re.match(r'project-(\w+)\.html$', name)
    if m:
        p = D['proj'].get(m[1])
        us = [u for u in D['units'] if u['project'] == m[1]]
        return p and [p['marketingName'], p['location'] + ', ' + p['country'], '%d units, %d available' % (len(us), sum(not u.get('sold') for u in us))] + [
            '%s: %s' % (f['Project_Features__c'], f['Detail__c']) for f in p['features']]
    m = re.match(r'receipt-(\w+)\.pdf$', name)
    if m:
        p = next((p for p in D['payments'].values() if p.get('receipt_id') == m[1]), None)
        return p and ['Payment receipt ' + m[1], 'Unit: ' + p['unit_name'], 'Amount paid: AED %s' % p['amount_paid'], 'Paid on: ' + p['paid_on'], 'Tracking: ' + p['tracking_id']]
    m = re.match(r'commission-invoice-(\w+)\.pdf$', name)
    if m:
        c = next((c for c in D['commissions'] if c['commision_id'] == m[1] and c.get('invoice_no')), None)
        return c and ['Commission invoice ' + c['invoice_no'], 'Commission: ' + c['commision_name'], 'Unit: ' + D['unit'][c['unit']]['Unit_Name__c'],
                      'Agent: ' + agent_by(c['agent'])['Name'], 'Amount: AED {:,.2f} ({})'.format(c['agent_commision'], c['agent_commision_rate'])]
    m = re.match(r'att-(\w+)-', name)
    if m:
        a = D['attachments'].get(m[1])
        return a and ['Attachment ' + a['id'], 'Name: ' + a['name'], 'Size: %d bytes' % a['size'], 'Type: ' + a['type']]
    return [os.path.splitext(name)[0].replace('-', ' ').title(), 'Generated ' + stamp()]


def h_file(r):
    name = r.m[1]
    lines = doc_lines(name)
    if lines is None: return 404, err_list('No such file: ' + name, 'NOT_FOUND')
    ext = os.path.splitext(name)[1].lower()
    if ext in ('.png', '.jpg', '.jpeg'): return Raw(png(name), 'image/png', name)
    if ext in ('.html', '.htm'): return Raw(html(lines[0], lines[1:]), 'text/html; charset=utf-8', name)
    if ext == '.pdf': return Raw(pdf(lines), 'application/pdf', name)
    return Raw('\n'.join(lines).encode(), 'text/plain; charset=utf-8', name)


def html(title, items):
    esc = lambda t: str(t).replace('&', '&amp;').replace('<', '&lt;')
    return ('<!doctype html><html><head><meta charset="utf-8"><title>%s</title></head><body><h1>%s</h1>%s</body></html>'
            % (esc(title), esc(title), ''.join(i if i.startswith('<') else '<p>%s</p>' % esc(i) for i in items))).encode()


def err_list(msg, ec='INVALID_INPUT'): return [{'errorCode': ec, 'message': msg}]


# ---------------------------------------------------------------- login, passwords, oauth, start-up
LOGIN_KEYS = ['userId', 'statusMessage', 'statusCode', 'sessionId', 'profileName', 'isSuccess', 'contactId', 'accountId', 'agentName', 'agencyName', 'isSuperUser']


def login_resp(code, msg, a=None, token=None):
    o = dict.fromkeys(LOGIN_KEYS)
    o.update(statusCode=code, statusMessage=msg, isSuccess=code == 200)
    if a:
        o.update(userId=a['userId'], sessionId=token, profileName=a['profileName'], contactId=a['contactId'], accountId=a['accountId'],
                 agentName=a['Name'], agencyName=agency_of(a).get('Name'), isSuperUser=is_super(a))
    return o


def issue(a):
    t = secrets.token_hex(20); TOKENS[t] = a; return t


def h_login(r):
    a = agent_by(r.q.get('username'))
    if not a or r.q.get('password') != a['password']: return login_resp(401, 'Invalid username or password.')
    return login_resp(200, 'Login successful.', a, issue(a))


def h_reset(r):
    a = agent_by(r.q.get('username'))
    if not r.q.get('username'): return login_resp(400, 'Username is required.')
    if not a: return login_resp(404, 'No user found with this username.')
    a['password'] = secrets.token_urlsafe(6)
    for t in [t for t, u in TOKENS.items() if u is a]: del TOKENS[t]
    print('[reset] temporary password for %s: %s' % (a['username'], a['password']), file=sys.stderr)
    return login_resp(200, 'A new password has been sent to your registered email address.')


def h_change(r):
    a, new = r.user, r.q.get('newpassword') or ''
    if agent_by(r.q.get('username')) is not a: return login_resp(403, 'You can only change your own password.')
    if len(new) < 8: return login_resp(400, 'The new password must have at least 8 characters.')
    if new == a['password']: return login_resp(400, 'The new password must differ from the current one.')
    a['password'] = new
    return login_resp(200, 'Password changed successfully.')


def h_oauth(r):
    g = r.q.get('grant_type')
    if g not in D['oauth_client']['grant_types']: return 400, {'error': 'unsupported_grant_type', 'error_description': 'grant type not supported'}
    a = None
    if g == 'password':
        a = agent_by(r.q.get('username'))
        if not a or r.q.get('password') != a['password']: return 400, {'error': 'invalid_grant', 'error_description': 'authentication failure'}
    elif not r.q.get('client_id'): return 400, {'error': 'invalid_client_id', 'error_description': 'client identifier invalid'}
    t = issue(a)
    return {'access_token': t, 'token_type': 'Bearer', 'id': '%s/id/%s' % (BASE, a['userId'] if a else 'guest'), 'instance_url': BASE,
            'issued_at': str(int(NOW.timestamp() * 1000)), 'signature': hashlib.sha256(t.encode()).hexdigest()[:43]}


def h_metadata(r):
    return {'data': D['force_update'], 'meta_data': meta(1, 'Success') | {'http_status': 'OK'}}


def h_graphql(r):
    q = r.q.get('query', '')
    if 'nodeQuery' not in q: return 400, {'errors': [{'message': 'Syntax Error: query must select nodeQuery'}]}
    m = re.search(r'limit:\s*(\d+)', q)
    types = re.findall(r'field:\s*"type"\s*,\s*value:\s*\["(\w+)"\]', q)
    items = sorted(D['login_promotions'], key=lambda p: -p['created_days'])[:int(m[1]) if m else 5] if types in ([], ['offer']) else []
    ents = [{'entityTranslation': {'fieldOfferAgentsAppImage': {'url': url(p['image'])}, 'path': {'alias': p['alias']},
                                   'title': p['title'], 'fieldOfferSubtitle': p['subtitle']}} for p in items]
    return {'data': {'nodeQuery': {'entities': ents}}}


def meta(code, msg): return {'developer_message': None, 'message': msg, 'status_code': code, 'title': 'Success' if code == 1 else 'Error'}


# ---------------------------------------------------------------- profile
def where(r, field):
    m = re.search(r"%s\s*=\s*'([^']*)'" % field, r.q.get('whereClause', ''))
    need(m, "whereClause must be %s='<value>'" % field)
    return m[1]


AGENT_KEYS = ['Name', 'Email', 'MobilePhone', 'Mobile_Country_Code__c', 'Owner__c', 'Portal_Administrator__c', 'Authorised_Signatory__c', 'Agent_Representative__c']


def h_agent(r):
    a = agent_by(where(r, 'Salesforce_User__c'))
    return [dict({k: a[k] for k in AGENT_KEYS}, AccountId=a['accountId'])] if a and a['accountId'] == r.user['accountId'] else []


def h_agency(r):
    i = where(r, 'Id')
    return [g for g in D['agencies'] if g['Id'] == i and i == r.user['accountId']]


def h_agent_docs(r):
    docs = D['agency_documents'].get(r.m[1], []) if r.m[1] == r.user['accountId'] else []
    return {'data': [dict(d, **{'Download URL': url(d['Name'])}) for d in docs]}


# ---------------------------------------------------------------- inventory
UNIT_KEYS = ['Id', 'Unit_ID__c', 'Property_Name__c', 'Area_sft__c', 'App_Property_Status__c', 'Unit_Name__c', 'Bedroom_Type__c', 'Total_Price_inc_VAT__c',
             'Property_Country__c', 'Property_City__c', 'Marketing_Plan__c', 'Marketing_Name_Doc__r', 'View_Type__c', 'IPMS_Bedrooms__c', 'Promotion_Unit__c']
DETAIL_KEYS = UNIT_KEYS + ['Unit_Type__c', 'ACD_Date__c', 'Rera_Percentage__c', 'Special_Price__c', 'Special_Price_Tax_Amount__c', 'Plot_Plan_SF_Link__c',
                           'Floor_Plan_SF_Link__c', 'Unit_Plan_SF_Link__c', 'SPA_Type__c', 'Sales_Offer_Additional_Charges__c']
# advanced filter definitions (GET InventoryService); API names are unit keys, used again by applyfilters
FILTERS = [('Property Details', 'City', 'Property_City__c', 'MultiSelect'), ('Property Details', 'Location', 'District__c', 'MultiSelect'),
           ('Property Details', 'Product', 'project', 'MultiSelect'),
           ('Property Details', 'Property Type', 'Property_Type__c', 'MultiSelect'), ('Property Details', 'Status', 'App_Property_Status__c', 'MultiSelect'),
           ('Unit Details', 'Bedrooms', 'IPMS_Bedrooms__c', 'MultiSelect'), ('Unit Details', 'View', 'View_Type__c', 'MultiSelect'),
           ('Unit Details', 'Completion Year', 'ACD_Year', 'MultiSelect'),
           ('Other Details', 'Area (sq ft)', 'Area_sft__c', 'Range'), ('Other Details', 'Price (AED)', 'Total_Price_inc_VAT__c', 'Range'),
           ('Other Details', 'Price per sq ft (AED)', 'Price_Per_Sqft__c', 'Range')]
# queryInventoryPagination body: list key -> unit key; range keys min_/max_<key> -> unit key
LIST_FILTERS = {'Anticipated_Completion_Date__c': 'ACD_Year', 'District__c': 'District__c', 'No_of_bedrooms__c': 'IPMS_Bedrooms__c',
                'Marketing_Name_Doc__c': 'project', 'Property_city__c': 'Property_City__c', 'Property_Status__c': 'App_Property_Status__c',
                'Unit_Location__c': 'Id', 'View_Type__c': 'View_Type__c', 'Property_Type__c': 'Property_Type__c', 'Space_type_lookup_code__c': 'Unit_Type__c'}
RANGE_FILTERS = {'Area_sft__c': 'Area_sft__c', 'Price_Per_Sqft__c': 'Total_Price_inc_VAT__c'}
SORTS = {'price': 'Total_Price_inc_VAT__c', 'area': 'Area_sft__c', 'bed': 'IPMS_Bedrooms__c'}


def fav_key(r): return r.user['userId'] if r.user else 'guest:' + (r.token or '')
def favs(r): return D['favs'].setdefault(fav_key(r), [])
def unit_out(u, r, keys=UNIT_KEYS): return dict({k: u.get(k) for k in keys}, isFavorite=u['Id'] in favs(r))
def units_of(r, kind):
    need(kind in ('general', 'popular', 'new', 'saved'), 'type must be general, popular, new or saved')
    if kind == 'saved': return [D['unit'][i] for i in favs(r) if i in D['unit']]
    return [u for u in D['units'] if not u.get('sold') and (kind == 'general' or kind in u['tags'])]


def project_of(i):
    """Accepts a project id or a unit id."""
    need(i, 'id is required')
    p = D['proj'].get(i) or (D['unit'][i] and D['proj'][D['unit'][i]['project']] if i in D['unit'] else None)
    if not p: raise Bad('No project or unit with id ' + i, 404, 'NOT_FOUND')
    return p


def unit_arg(r, key='id'):
    u = D['unit'].get(r.q.get(key) or '')
    if not u: raise Bad('No unit with %s=%s' % (key, r.q.get(key)), 404, 'NOT_FOUND')
    return u


def h_projects(r):
    out = {}
    for p in D['projects']:
        us = [u for u in D['units'] if u['project'] == p['id']]
        out[p['id']] = {'id': p['id'], 'marketingName': p['marketingName'], 'marketingImage': url(slug(p['marketingName']) + '.png'), 'location': p['location'],
                        'country': p['country'], 'city': p['city'], 'avaliableUnitsCount': sum(not u.get('sold') for u in us),
                        'hasPromotions': any(u['promotions'] for u in us)}
    return out


def fi(label, value, cats=()): return {'Label': label, 'Value': value, 'Categories': list(cats)}
def distinct(key, units=None): return sorted({u[key] for u in (units or D['units'])})


def h_filter_defs(r):
    out = {'Property Details': [], 'Unit Details': [], 'Other Details': []}
    for sec, label, api, typ in FILTERS:
        if typ == 'Range':
            vals = [{'Label': 'Min ' + label, 'Value': str(min(u[api] for u in D['units']))}, {'Label': 'Max ' + label, 'Value': str(max(u[api] for u in D['units']))}]
        else:
            vals = [{'Label': next(u['Bedroom_Type__c'] for u in D['units'] if u[api] == v) if api == 'IPMS_Bedrooms__c'
                     else D['proj'][v]['marketingName'] if api == 'project' else v, 'Value': v} for v in distinct(api)]
        out[sec].append({'Label': label, 'API': api, 'Type': typ, 'Order': len(out[sec]) + 1, 'Values': vals})
    return out


def h_apply_filters(r):
    body = r.body if isinstance(r.body, dict) else need(False, 'body must be a JSON object')
    known = {f[2] for f in FILTERS}
    units = units_of(r, 'general')
    for k, v in body.items():
        m = re.fullmatch(r'\((MIN|MAX)\)(\w+)', k)
        field = m[2] if m else k
        need(field in known, 'Unknown filter field ' + field)
        if m:
            lim = num(v); need(lim is not None, k + ' must be a number')
            units = [u for u in units if (u[field] >= lim if m[1] == 'MIN' else u[field] <= lim)]
        else:
            vals = {str(x) for x in (v if isinstance(v, list) else [v])}
            if vals: units = [u for u in units if str(u[field]) in vals]
    return [unit_out(u, r) for u in sorted(units, key=lambda u: u['Total_Price_inc_VAT__c'])]


def h_unit_page(r):
    units = units_of(r, r.q.get('type') or 'general')
    off, size = r.q.get('pageOffset', '0'), r.q.get('pageSize', '20')
    need(off.isdigit() and size.isdigit() and 0 < int(size) <= 200, 'pageOffset must be >= 0 and pageSize 1..200')
    body = r.body or {}
    need(isinstance(body, dict), 'body must be a JSON object')
    for k, v in body.items():
        if k in LIST_FILTERS and v:
            vals = {str(x) for x in (v if isinstance(v, list) else [v])}
            units = [u for u in units if str(u[LIST_FILTERS[k]]) in vals]
        elif re.fullmatch(r'(min|max)_\w+', k) and k[4:] in RANGE_FILTERS and v not in (None, ''):
            lim = num(v); need(lim is not None, k + ' must be a number')
            f = RANGE_FILTERS[k[4:]]
            units = [u for u in units if (u[f] >= lim if k[:3] == 'min' else u[f] <= lim)]
    s = (body.get('sort') or '').lower()
    if s:
        field = next((f for w, f in SORTS.items() if w in s), None)
        need(field, 'Unknown sort ' + body['sort'] + ' (use price, area or bedroom with asc/desc)')
        desc = 'desc' in s or re.search(r'high\W*to\W*low', s) is not None
        units = sorted(units, key=lambda u: num(u[field], 0), reverse=desc)
    page = units[int(off) * int(size):(int(off) + 1) * int(size)]   # pageOffset is the page index, from 0
    return {'Data': [unit_out(u, r) for u in page], 'Total_Records': {'Total_Records_Count': str(len(units))}}


def h_lookup(r):
    us = D['units']
    rng = lambda k: {'min_value': str(int(min(u[k] for u in us))), 'max_value': str(int(-(-max(u[k] for u in us) // 1)))}
    cities = []
    for c in distinct('Property_City__c'):
        cu = [u for u in us if u['Property_City__c'] == c]
        cities.append({'city_Value': c, 'District': [
            {'district_Value': d, 'Project': [{'project_Id': pid, 'project_Value': D['proj'][pid]['marketingName'],
                                               'View_Type': [fi(v, v) for v in distinct('View_Type__c', [u for u in cu if u['project'] == pid])]}
                                              for pid in distinct('project', [u for u in cu if u['District__c'] == d])]}
            for d in distinct('District__c', cu)]})
    return {'Data': {'Anticipated_Completion_Date': [fi(y, y) for y in distinct('ACD_Year')], 'Area': rng('Area_sft__c'),
                     'Bedroom_Type': [fi(next(u['Bedroom_Type__c'] for u in us if u['IPMS_Bedrooms__c'] == b), b) for b in distinct('IPMS_Bedrooms__c')],
                     'City': cities, 'Price': rng('Total_Price_inc_VAT__c'),
                     'Project_Status': [fi(s, s) for s in distinct('App_Property_Status__c')],
                     'Property_Type': [fi(t + 's', t, [fi(c, c) for c in distinct('Unit_Type__c', [u for u in us if u['Property_Type__c'] == t])])
                                       for t in distinct('Property_Type__c')]}}


def h_suggest(r):
    t = (r.q.get('searchTerm') or '').strip().lower()
    hit = lambda *xs: bool(t) and any(t in x.lower() for x in xs)
    projects = [{'location': p['location'], 'logo_Image': url(slug(p['marketingName']) + '.png'), 'marketing_Doc_Name': p['marketingName'],
                 'project_Id': p['id'], 'project_Name': p['marketingName'], 'property_City': p['city']}
                for p in D['projects'] if hit(p['marketingName'], p['location'], p['city'])]
    units = [{'marketing_Doc_Name': u['Property_Name__c'], 'project_Name': u['Property_Name__c'], 'unit_Id': u['Id'],
              'unit_Logo_Image': u['Marketing_Plan__c'], 'unit_Name': u['Unit_Name__c']}
             for u in D['units'] if hit(u['Unit_Name__c'], u['Unit_ID__c'], u['Property_Name__c'])]
    return {'Data': {'Project': projects, 'Unit': units}}


def h_by_type(r): return [unit_out(u, r) for u in units_of(r, r.q.get('type') or 'general')]


def h_by_name(r):
    v = (r.q.get('value') or '').strip().lower(); need(v, 'value is required')
    return [unit_out(u, r) for u in D['units'] if v in u['Unit_Name__c'].lower() or v in u['Property_Name__c'].lower() or v in u['Unit_ID__c'].lower()]


def h_fav_save(r):
    items = (r.body or {}).get('favoriteInventoryList') if isinstance(r.body, dict) else None
    need(isinstance(items, list) and items, 'favoriteInventoryList is required')
    for it in items: need(it.get('inventoryId') in D['unit'], 'Unknown inventoryId %s' % it.get('inventoryId'))
    f = favs(r)
    for it in items:
        if it.get('isFavorite') and it['inventoryId'] not in f: f.append(it['inventoryId'])
        if not it.get('isFavorite') and it['inventoryId'] in f: f.remove(it['inventoryId'])
    return {}


def h_fav_list(r): return [unit_out(D['unit'][i], r) for i in favs(r)]


def h_unit(r):
    need(r.q.get('id'), 'id is required')
    return [unit_out(D['unit'][i], r, DETAIL_KEYS) for i in r.q['id'].split(',') if i in D['unit']]


def h_proj_details(r):
    p = project_of(r.q.get('id'))
    return {'Id': p['id'], 'Project_Details_URL__c': url('project-%s.html' % p['id'])}


def h_coords(r):
    p = project_of(r.q.get('id'))
    return {'Id': p['id'], 'Longitude__c': p['Longitude__c'], 'Latitude__c': p['Latitude__c']}


def h_unit_offers(r):
    u = unit_arg(r, 'unitid')
    out = []
    for pid in u['promotions']:
        p = D['unit_promotions'][pid]
        if p['start_days'] <= 0 <= p['end_days']:
            out.append({'unitCode': u['Unit_ID__c'], 'startDate': day(p['start_days']), 'promotionId': pid, 'promotion': p['promotion'], 'note': p['note'], 'endDate': day(p['end_days'])})
    return {'Promotions': out}


def h_terms(r):
    u = unit_arg(r)
    return {pid: [{'Payment_Plan__c': pid, 'Description__c': s[0], 'Percent_Value__c': s[1], 'Milestone_Event__c': s[2], 'Milestone_Event_Arabic__c': s[3],
                   'Id': '%s-%d' % (pid, i), 'Payment_Plan__r': {'Payment_Term_Description__c': D['payment_plans'][pid]['name']}}
                  for i, s in enumerate(D['payment_plans'][pid]['steps'], 1)] for pid in u['plans']}


def h_offer_create(r):
    uid = (r.body or {}).get('invIds') if isinstance(r.body, dict) else None
    need(uid in D['unit'], 'invIds must be a known unit id')
    key = nid('SO'); D['sales_offers'][key] = uid
    return {'UniqueId': key}


def h_offer_link(r):
    i = r.q.get('id')
    if i not in D['sales_offers']: return 404, err_list('No sales offer with id %s' % i, 'NOT_FOUND')
    return {'Id': i, 'ContentDownloadUrl': url('sales-offer-%s.pdf' % i)}


def h_proj_info(r):
    p = project_of(r.q.get('id'))
    return [dict(f, URL__c=url(slug(p['marketingName'] + ' ' + f['Project_Features__c']) + '.png')) for f in p['features']]


def h_brochures(r):
    p = project_of(r.q.get('id'))
    return [{'Inspection_URL': url(slug(p['marketingName']) + '-inspection-report.pdf')},
            [{'Label__c': b['Label__c'], 'Inventory_App_URL__c': url(b['file'])} for b in p['brochures']]]


def h_gallery(r):
    p = project_of(r.q.get('id'))
    return [{'Id': '%s-g%d' % (p['id'], i), 'URL__c': url(g), 'Name': g.rsplit('.', 1)[0]} for i, g in enumerate(p['gallery'], 1)]


def h_tours(r): return project_of(r.q.get('id'))['tours']


def h_announcements(r):
    out = {}
    for a in D['announcements']:
        if a['end_days'] < 0: continue
        secs = [{'Name': s['Name'], 'Type__c': s['Type__c'], 'URL__c': url(s['file']) if 'file' in s else s.get('URL__c'),
                 'Is_Primary_For_Mobile_App__c': s['Is_Primary_For_Mobile_App__c'], 'EDM_Type__c': s['EDM_Type__c']} for s in a['sections']]
        out[a['id']] = {'Title': a['Title'], 'StartDate': day(a['start_days']), 'EndDate': day(a['end_days']), 'description': a['description'],
                        'createddate': iso(stamp(a['created_days'])), 'sections': secs}
    return out


def h_rates(r): return [dict(c, Conversion_Date__c=TODAY.isoformat()) for c in D['currency_rates']]


# ---------------------------------------------------------------- booking
def h_describe(r):
    o, f = r.q.get('object'), r.q.get('field')
    need(o and f, 'object and field are required')
    if (o, f) == ('Buyer__c', 'City__c'):
        return {'data': [{'active': True, 'label': c, 'value': c, 'cities': [{'active': True, 'label': x, 'value': x} for x in cs]}
                         for c, cs in D['countries'].items()]}
    vals = D['picklists'].get(o + '.' + f)
    if vals is None: raise Bad("No such column '%s' on entity '%s'" % (f, o), 400, 'INVALID_FIELD')
    return {'picklistValues': [{'active': True, 'label': v, 'value': v} for v in ref(vals)]}


INQ_MAP = {'title__c': 'Title', 'Title__c': 'Title', 'First_Name__c': 'First Name', 'Last_Name__c': 'Last Name', 'Email__c': 'Email', 'Budget__c': 'Budget',
           'Financing__c': 'Financing', 'Inquiry_Source__c': 'Inquiry Source', 'Passport_Number__c': 'Passport Number',
           'Passport_Expiry_Date__c': 'Passport Expiry Date', 'Passport_Place_of_Issue__c': 'Passport Place of Issue',
           'Preferred_Language__c': 'Preferred Language', 'Time_Frame__c': 'Timeframe', 'Type_of_Property_Interested_in__c': 'Property Preference'}
TASK_MAP = {'Activity_Type_3__c': 'Activity Type', 'Subject': 'Activity Subject', 'Activity_Outcome__c': 'Activity Outcome'}
LEAD_KEYS = ['Activity Subject', 'Activity Type', 'Agency', 'Agent', 'Budget', 'Campaign Name', 'Created Date', 'Email', 'Financing', 'First Name', 'Id',
             'Inquiry Source', 'Last Modified Date', 'Last Name', 'Mobile Phone', 'Name', 'Passport Expiry Date', 'Passport Number',
             'Passport Place of Issue', 'Preferred Language', 'Property Preference', 'Timeframe', 'Title', 'Activity Outcome', 'Status']


def inquiry_errors(q, needs_mobile):
    errs = ['%s is required' % k for k in ('First_Name__c', 'Last_Name__c') if not (q.get(k) or '').strip()]
    if q.get('Email__c') and not EMAIL.match(q['Email__c']): errs.append('Email__c is not a valid email address')
    mobile = q.get('Mobile_Phone_Encrypt__c') or q.get('Mobile_Phone__c')
    if needs_mobile and not mobile: errs.append('Mobile_Phone_Encrypt__c is required')
    if not needs_mobile and not (q.get('Email__c') or mobile): errs.append('An email or a mobile number is required')
    if mobile and not re.fullmatch(r'[0-9 +-]{5,20}', mobile): errs.append('Mobile number is not valid')
    if mobile and not q.get('Mobile_CountryCode__c'): errs.append('Mobile_CountryCode__c is required with a mobile number')
    return errs


def new_lead(q, user, status, task=None):
    l = dict.fromkeys(LEAD_KEYS, '')
    l.update({v: q[k] for k, v in INQ_MAP.items() if q.get(k)})
    l.update({v: task[k] for k, v in TASK_MAP.items() if task and task.get(k)})
    mobile = q.get('Mobile_Phone_Encrypt__c') or q.get('Mobile_Phone__c')
    if mobile: l['Mobile Phone'] = '%s %s' % ((q.get('Mobile_CountryCode__c') or '').split(':')[-1].strip(), mobile)
    camp = next((c['Campaign_Name'] for c in D['campaigns'] if q.get('Campaign__c') in (c['Campaign_Id'], c['Campaign_Name'])), '')
    l.update({'Id': nid('a0I'), 'Name': 'IQ-%06d' % next(D['iq_seq']), 'Created Date': stamp(), 'Last Modified Date': stamp(), 'Status': status,
              'Campaign Name': camp, 'Agency': agency_of(user).get('Name'), 'Agent': user['Name'], 'agentId': user['contactId'], 'agencyId': user['accountId']})
    D['leads'].append(l)
    return l


def h_cil(r):
    b = r.body if isinstance(r.body, dict) else {}
    q = b.get('newInquiry') or {}
    errs = ([] if b.get('recordTypeDeveloperName') == 'CIL' else ['recordTypeDeveloperName must be CIL']) + inquiry_errors(q, True)
    if not q.get('Email__c'): errs.append('Email__c is required')
    if errs: return {'success': False, 'inquiryId': None, 'errors': errs, 'IQNumber': None}
    l = new_lead(q, r.user, 'Active')
    return {'success': True, 'inquiryId': l['Id'], 'errors': [], 'IQNumber': l['Name']}


def h_draft(r):
    dto = (r.body or {}).get('requestDTO') if isinstance(r.body, dict) else None
    ids = (dto or {}).get('selectedInventoryIds') or []
    need(ids, 'requestDTO.selectedInventoryIds is required')
    for i in ids:
        if i not in D['unit']: raise Bad('Unknown inventory id ' + i, 404, 'NOT_FOUND')
        if D['unit'][i].get('sold'): raise Bad('Unit %s is no longer available' % D['unit'][i]['Unit_Name__c'], 409, 'UNIT_NOT_AVAILABLE')
    sr = {'srId': nid('a0S'), 'srNumber': 'SR-%d' % next(D['sr_seq']), 'createdUserId': r.user['userId'], 'srStatus': 'Draft', 'draftUnits': ids, 'attachments': {}}
    D['bookings'].append(sr)
    units = [{'selectedUnitId': i, 'promotions': [{'promotionName': D['unit_promotions'][p]['promotion'], 'promotionId': p, 'id': '%s-%s' % (sr['srId'], p)}
                                                  for p in D['unit'][i]['promotions']]} for i in ids]
    return {'units': units, 'srID': sr['srId'], 'srNumber': sr['srNumber']}


def h_search_rm(r):
    e = (r.q.get('email') or '').strip().lower()
    if not e: return {'userId': None, 'Error': 'Email is required'}
    u = next((x for x in D['rm_users'] if x['email'] == e), None)
    return {'userId': u['userId'], 'Error': None} if u else {'userId': None, 'Error': 'No active relationship manager found with this email'}


def multipart(ctype, raw):
    msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(b'Content-Type: ' + ctype.encode() + b'\r\n\r\n' + raw)
    if not msg.is_multipart(): return {}
    return {p.get_param('name', header='content-disposition'): (p.get_filename(), p.get_content_type(), p.get_payload(decode=True) or b'')
            for p in msg.iter_parts()}


def h_upload(r):
    parts = multipart(r.headers.get('Content-Type', ''), r.raw)
    errs, desc = [], {}
    try: desc = json.loads(parts['entity_content'][2] or b'{}') if 'entity_content' in parts else {}
    except ValueError: errs.append('entity_content is not valid JSON')
    if 'Body' not in parts or not parts['Body'][2]: errs.append('Body part with the file is required')
    if not desc.get('ParentId'): errs.append('ParentId is required')
    if errs: return {'id': None, 'success': False, 'errors': errs}
    fname, ftype, data = parts['Body']
    a = {'id': nid('00P'), 'name': desc.get('Name') or fname or 'file', 'size': len(data), 'type': ftype, 'parentId': desc['ParentId'],
         'owner': r.user['userId'], 'created': stamp()}
    D['attachments'][a['id']] = a
    return {'id': a['id'], 'success': True, 'errors': []}


def sr_by_id(i, user):
    b = next((b for b in D['bookings'] if b['srId'] == i), None)
    return b if b and booking_visible(b, user) else None


def h_sr_attachment(r):
    req = (r.body or {}).get('attachmentReq') if isinstance(r.body, dict) else None
    req = req or {}
    sr = sr_by_id(req.get('SRId'), r.user)
    if not sr: return {'success': False, 'errors': ['Unknown SRId %s' % req.get('SRId')], 'attachmentId': None}
    if not req.get('Name'): return {'success': False, 'errors': ['Name is required'], 'attachmentId': None}
    att = next((a for a in reversed(list(D['attachments'].values())) if a['parentId'] == sr['srId'] and a['name'] == req['Name']), None)
    aid = att['id'] if att else nid('00P')
    sr.setdefault('attachments', {})[r.m[1]] = {'id': aid, 'name': req['Name']}
    return {'success': True, 'errors': [], 'attachmentId': aid}


BUYER_FIELDS = ['Buyer_Type__c', 'Inquiry__c', 'Account__c', 'Title__c', 'First_Name__c', 'Last_Name__c', 'Email__c', 'Phone_Country_Code__c', 'Phone__c',
                'DOB__c', 'Nationality__c', 'Passport_Number__c', 'Passport_Expiry__c']


def h_submit_booking(r):
    dto = (r.body or {}).get('requestDTO') if isinstance(r.body, dict) else None
    dto = dto or {}
    fail = lambda m: {'response': m, 'isSuccess': False, 'isError': True}
    sr = sr_by_id(dto.get('serviceRequestId'), r.user)
    if not sr or sr['srStatus'] != 'Draft': return fail('serviceRequestId must be a draft booking of yours')
    if dto.get('modeOfPayment') not in ref(D['picklists']['NSIBPM__Service_Request__c.Mode_of_Payment__c']): return fail('modeOfPayment is not valid')
    if dto.get('tokenAmountAED') not in (None, '') and (num(dto['tokenAmountAED']) is None or num(dto['tokenAmountAED']) < 0): return fail('tokenAmountAED must be a number')
    pb = dto.get('primaryBuyer') or {}
    missing = [k for k in ('First_Name__c', 'Last_Name__c', 'Email__c') if not pb.get(k)]
    if missing: return fail('primaryBuyer needs ' + ', '.join(missing))
    ul = [u.get('Id') for u in dto.get('unitsList') or []]
    if not ul or any(i not in sr['draftUnits'] for i in ul): return fail('unitsList must list the units of the draft booking')
    if any(D['unit'][i].get('sold') for i in ul): return fail('A selected unit is no longer available')
    for u in dto['unitsList']:
        unit = D['unit'][u['Id']]
        if u.get('Payment_Plan__c') not in unit['plans']: return fail('Payment_Plan__c must be a payment plan of unit ' + unit['Unit_Name__c'])
        if u.get('SPA_Type__c') not in unit['SPA_Type__c'].split(','): return fail('SPA_Type__c must be an SPA type of unit ' + unit['Unit_Name__c'])
    book_id = nid('a0B')
    sr.update(srStatus='Buyer Confirmation', internalSrStatus='Awaiting Token Verification', buyerStatus=None, bookingId=book_id, inquiryId=pb.get('Inquiry__c'),
              buyerName='%s %s' % (pb['First_Name__c'], pb['Last_Name__c']), registrationDate=TODAY.isoformat(), modeOfPayment=dto['modeOfPayment'],
              rmEmail=dto.get('rmEmail'), tokenAmountAED=dto.get('tokenAmountAED'), units=[])
    for i in ul:
        D['unit'][i]['sold'] = True
        sr['units'].append({'bookingUnitId': nid('a0X'), 'unit': i, 'bookingStatus': 'Buyer Confirmation', 'commissionAmount': 0,
                            'dp_collected': num(dto.get('tokenAmountAED'), 0), 'dp_pending': round(D['unit'][i]['Total_Price_inc_VAT__c'] * 0.2),
                            'policy_run_qualification': 'Pending', 'invoice_types': [], 'payment_status': 'Pending', 'invoices': []})
    primary = dict({k: pb.get(k) or '' for k in BUYER_FIELDS}, Buyer_Id=nid('a0Y'), Booking__c=book_id, Unit_Documents=new_docs(D['buyer_documents']))
    D['buyers'][book_id] = {'Primary_Buyer': primary, 'joint_Buyer': []}
    return {'response': 'Booking %s submitted successfully.' % sr['srNumber'], 'isSuccess': True, 'isError': False}


def h_pay_link(r):
    b = r.body if isinstance(r.body, dict) else {}
    amount = b.get('amount')
    if not isinstance(amount, int) or amount <= 0: raise Bad('amount must be a positive integer')
    need(EMAIL.match(b.get('email') or ''), 'email is not valid')
    need(b.get('first_name') and b.get('last_name'), 'first_name and last_name are required')
    ref_ = nid('PAY')
    D['payments'][ref_] = {'ref': ref_, 'amount': amount, 'unit_name': b.get('unit_name') or '', 'project_name': b.get('project_name') or '', 'email': b['email'],
                           'status': 'pending'}
    link = BASE + '/pay/' + ref_
    return {'data': {'url': link, 'payment_url': link, 'token': ref_, 'amount': amount}, 'meta_data': meta(1, 'Payment link created')}


def h_pay_page(r):
    """Pay page for the WebView. The payer's choice is kept here, as a gateway keeps it, then the browser is sent on to the
    status address, whose params the app reads without loading it."""
    p = D['payments'].get(r.m[1])
    if not p: return 404, err_list('Unknown payment', 'NOT_FOUND')
    if 'payment_status' in r.q: return Raw(html('Payment ' + p['status'], []), 'text/html; charset=utf-8')
    if r.q.get('choice') in ('pay', 'decline'):
        ok, at = r.q['choice'] == 'pay', stamp()
        p.update(status='paid' if ok else 'declined', **({'receipt_id': 'RC' + p['ref'][3:], 'tracking_id': 'TR' + p['ref'][3:], 'amount_paid': str(p['amount']), 'paid_on': at} if ok else {}))
        return 302, Raw(b'', 'text/plain', location='%s/pay/%s?receipt_id=RC%s&tracking_id=TR%s&payment_message=%s&amount_paid=%s&paid_on=%s&payment_status=%d' % (
            BASE, p['ref'], p['ref'][3:], p['ref'][3:], 'Approved' if ok else 'Declined', p['amount'] if ok else 0, quote(at), ok))
    return Raw(html('Pay AED %s for %s, %s' % (p['amount'], p['unit_name'], p['project_name']),
                    ['<p><a href="%s/pay/%s?choice=pay">Pay now</a></p><p><a href="%s/pay/%s?choice=decline">Decline</a></p>' % (BASE, p['ref'], BASE, p['ref'])]),
               'text/html; charset=utf-8')


def h_receipt(r):
    rid = r.q.get('receipt_id') or r.q.get('id') or r.m[1]
    p = next((p for p in D['payments'].values() if rid and p.get('receipt_id') == rid), None)
    if not p: return {'data': {'url': ''}, 'meta_data': meta(0, 'Receipt not found')}
    return {'data': {'url': url('receipt-%s.pdf' % rid)}, 'meta_data': meta(1, 'Success')}


# ---------------------------------------------------------------- buyer details
def base(code, msg, **kw): return dict({'StatusCode': code, 'StatusMessage': msg}, **kw)


def doc_out(d):
    att = next((a for a in reversed(list(D['attachments'].values())) if a['parentId'] == d['Document_Id']), None)
    o = {'Document_Id': d['Document_Id'], 'Document_Name__c': d['Document_Name__c'], 'Status__c': 'Uploaded' if att else d['Status__c'],
         'Preview_Download_Final__c': '', 'File_Name': '', 'File_Type': '', 'File_Id': '', 'File_Size': None}
    if att:
        o.update(Preview_Download_Final__c=url('att-%s-%s' % (att['id'], att['name'])), File_Name=att['name'], File_Type=att['type'],
                 File_Id=att['id'], File_Size=str(att['size']))
    return o


def buyer_out(b): return dict(b, Unit_Documents=[doc_out(d) for d in b['Unit_Documents']])
def unit_docs(b): return [{'Id': d['Document_Id'], 'Document_Name__c': d['Document_Name__c'], 'Status__c': d['Status__c'], 'Buyer__c': b['Buyer_Id']} for d in b['Unit_Documents']]


def booking_of(book_id, user):
    return next((b for b in D['bookings'] if b.get('bookingId') == book_id and booking_visible(b, user)), None)


def h_buyer_info(r):
    bid = r.q.get('bookingId')
    if not bid: return base('400', 'bookingId is required', Data=None)
    if not booking_of(bid, r.user) or bid not in D['buyers']: return base('404', 'No booking found with id ' + bid, Data=None)
    bs = D['buyers'][bid]
    return base('200', 'Success', Data={'Primary_Buyer': buyer_out(bs['Primary_Buyer']), 'joint_Buyer': [buyer_out(j) for j in bs['joint_Buyer']]})


REQUIRED_ON_SUBMIT = ['Title__c', 'First_Name__c', 'Last_Name__c', 'Email__c', 'Phone__c', 'Nationality__c', 'Passport_Number__c', 'Passport_Expiry__c', 'DOB__c']


def h_save_buyers(r):
    b = r.body if isinstance(r.body, dict) else {}
    pb = b.get('primaryBuyer') or {}
    bid = next((k for k, v in D['buyers'].items() if v['Primary_Buyer']['Buyer_Id'] == pb.get('Id')), None)
    if not bid or not booking_of(bid, r.user): return base('404', 'primaryBuyer.Id does not match a buyer of your bookings')
    action = next((v for k, v in pb.items() if k.endswith('_Agent_Action_Type__c')), '') or ''
    submit = action.lower() == 'submitted'
    bs = D['buyers'][bid]
    old = lambda x: next((j for j in bs['joint_Buyer'] if j['Buyer_Id'] == x.get('Id')), {})
    people = [dict(bs['Primary_Buyer'], **pb)] + [dict(old(j.get('jointBuyer') or {}), **(j.get('jointBuyer') or {})) for j in b.get('jointBuyerList') or []]
    for n, p in enumerate(people):
        if p.get('Email__c') and not EMAIL.match(p['Email__c']): return base('400', 'Buyer %d: Email__c is not valid' % (n + 1))
        missing = [k for k in REQUIRED_ON_SUBMIT if submit and not p.get(k)]
        if missing: return base('400', 'Buyer %d is missing %s' % (n + 1, ', '.join(missing)))
    copy = lambda src, dst: dst.update({k: v for k, v in src.items() if k != 'Id' and v is not None})
    def add_docs(rec, uds):
        have = {d['Document_Name__c'] for d in rec['Unit_Documents']}
        rec['Unit_Documents'] += new_docs([u['Document_Name__c'] for u in uds or [] if u.get('Document_Name__c') and u['Document_Name__c'] not in have])
    copy(pb, bs['Primary_Buyer']); add_docs(bs['Primary_Buyer'], b.get('PrimaryBuyerUnitDoc'))
    joint_out = []
    for j in b.get('jointBuyerList') or []:
        jb = j.get('jointBuyer') or {}
        rec = next((x for x in bs['joint_Buyer'] if x['Buyer_Id'] == jb.get('Id')), None)
        if not rec:
            rec = {'Buyer_Id': nid('a0Y'), 'Booking__c': bid, 'Primary_Buyer__c': False, 'Unit_Documents': []}
            bs['joint_Buyer'].append(rec)
        copy(jb, rec); add_docs(rec, j.get('unitDoc') or [{'Document_Name__c': n} for n in D['buyer_documents']])
        joint_out.append({'jointBuyer': dict(jb, Id=rec['Buyer_Id']), 'unitDoc': unit_docs(rec)})
    sr = booking_of(bid, r.user)
    sr['buyerStatus'] = 'Submitted' if submit else 'Saved as Draft'
    return base('200', 'Buyer details submitted.' if submit else 'Buyer details saved as draft.', primaryBuyer=dict(pb), jointBuyerList=joint_out,
                PrimaryBuyerUnitDoc=unit_docs(bs['Primary_Buyer']))


def h_delete_attachments(r):
    ids = (r.body or {}).get('attachmentIds') if isinstance(r.body, dict) else None
    if not ids: return base('400', 'attachmentIds is required')
    found = [i for i in ids if i in D['attachments'] and (D['attachments'][i]['owner'] in team(r.user))]
    if not found: return base('404', 'No attachment found for the given ids')
    for i in found: del D['attachments'][i]
    return base('200', '%d attachment(s) deleted' % len(found))


def h_delete_buyers(r):
    ids = (r.body or {}).get('buyerIds') if isinstance(r.body, dict) else None
    if not ids: return base('400', 'buyerIds is required')
    n = 0
    for bid, bs in D['buyers'].items():
        if booking_of(bid, r.user):
            keep = [j for j in bs['joint_Buyer'] if j['Buyer_Id'] not in ids]
            n += len(bs['joint_Buyer']) - len(keep); bs['joint_Buyer'] = keep
    return base('200', '%d joint buyer(s) deleted' % n) if n else base('404', 'No joint buyer found for the given ids')


# ---------------------------------------------------------------- past bookings, commission, collections
def my_bookings(user): return [b for b in D['bookings'] if b['srStatus'] != 'Draft' and booking_visible(b, user)]
def money(x): return '%.2f' % x


def h_sr_list(r):
    rows, tb, tc, tcol = [], 0, 0, 0
    for b in my_bookings(r.user):
        for bu in b['units']:
            u = D['unit'][bu['unit']]
            tb += u['Total_Price_inc_VAT__c']; tc += bu['commissionAmount']; tcol += bu['dp_collected']
            rows.append({'unitName': u['Unit_Name__c'], 'srNumber': b['srNumber'], 'srId': b['srId'], 'buyerName': b['buyerName'], 'srStatus': b['srStatus'],
                         'bookingId': b['bookingId'], 'internalSrStatus': b['internalSrStatus'], 'buyerStatus': b.get('buyerStatus'), 'inquiryId': b.get('inquiryId'),
                         'bookingUnitId': bu['bookingUnitId'], 'createdUserId': b['createdUserId'], 'policy_run_qualification': bu['policy_run_qualification'],
                         'invoice_types': bu['invoice_types'], 'payment_status': bu['payment_status']})
    return {'srDetails': rows, 'totalCommissionAmount': money(tc), 'totalCollectionAmount': money(tcol), 'totalBookingAmount': money(tb)}


def h_sr_units(r):
    b = sr_by_id(r.q.get('srid'), r.user)
    if not b or b['srStatus'] == 'Draft': return 404, err_list('No booking with srid %s' % r.q.get('srid'), 'NOT_FOUND')
    a = agent_by(b['createdUserId'])
    g = agency_of(a)
    return [{'unitName': D['unit'][bu['unit']]['Unit_Name__c'], 'srNumber': b['srNumber'], 'srId': b['srId'], 'registrationDate': b['registrationDate'],
             'projectName': D['unit'][bu['unit']]['Property_Name__c'], 'contactName': a['Name'], 'contactId': a['contactId'], 'buyerName': b['buyerName'],
             'bookingUnitId': bu['bookingUnitId'], 'bookingStatus': bu['bookingStatus'], 'agencyName': g.get('Name'), 'agencyId': g.get('Id'),
             'bookingAmount': money(D['unit'][bu['unit']]['Total_Price_inc_VAT__c']), 'marketingName': D['unit'][bu['unit']]['Marketing_Plan__c'],
             'commissionAmount': money(bu['commissionAmount']), 'collectionAmount': money(bu['dp_collected']),
             'policy_run_qualification': bu['policy_run_qualification'], 'invoice_types': bu['invoice_types'], 'payment_status': bu['payment_status']}
            for bu in b['units']]  # no invoice file: taxFilePath/vatFilePath are the app's own local paths, which it opens as files


def h_invoice(r):
    b = r.body if isinstance(r.body, dict) else {}
    bu = next((bu for s in my_bookings(r.user) for bu in s['units'] if bu['bookingUnitId'] == b.get('bookingUnitId')), None)
    fail = lambda m: {'meta_data': meta(0, m)}
    if not bu: return fail('Unknown bookingUnitId')
    if (num(b.get('invoiceAmount')) or 0) <= 0: return fail('invoiceAmount must be greater than 0')
    try: dt.date.fromisoformat(str(b.get('invoiceDate'))[:10])
    except ValueError: return fail('invoiceDate must be yyyy-MM-dd')
    if not b.get('invoiceReferenceNumber'): return fail('invoiceReferenceNumber is required')
    if b.get('taxInvoiceAttachmentID') not in D['attachments']: return fail('taxInvoiceAttachmentID is not an uploaded attachment')
    vat = b.get('vatCertificateAttachmentID')
    if vat and vat not in D['attachments']: return fail('vatCertificateAttachmentID is not an uploaded attachment')
    bu['invoices'].append({k: b.get(k) for k in b})
    bu['invoice_types'] = sorted(set(bu['invoice_types']) | {'Tax_Invoice'} | ({'Vat_Certificate'} if vat else set()))
    return {'meta_data': meta(1, 'Invoice details submitted')}


def since(period):
    p = (period or '').upper()
    m = re.fullmatch(r'LAST_(\d+)_(DAY|WEEK|MONTH|YEAR)S?', p)
    if m: return TODAY - dt.timedelta(days=int(m[1]) * {'DAY': 1, 'WEEK': 7, 'MONTH': 30, 'YEAR': 365}[m[2]])
    if p == 'THIS_MONTH': return TODAY.replace(day=1)
    if p == 'THIS_YEAR': return TODAY.replace(month=1, day=1)
    if p in ('', 'ALL', 'ALL_TIME', 'LIFETIME'): return dt.date.min
    return None


def tile(c):
    u, a = D['unit'][c['unit']], agent_by(c['agent'])
    d = dt.date.fromisoformat(c['sale_date'])
    return {'agency_name': agency_of(a).get('Name'), 'agent_commision': c['agent_commision'], 'agent_commision_rate': c['agent_commision_rate'],
            'agent_name': a['Name'], 'brokerage': c['brokerage'], 'commision_id': c['commision_id'], 'commision_name': c['commision_name'],
            'project_name': u['Property_Name__c'], 'sale_date': c['sale_date'], 'sale_date_string': d.strftime('%d %b %Y'), 'unit_name': u['Unit_Name__c']}


def commissions(r):
    start = since(r.q.get('period'))
    if start is None: raise Bad('Unknown period ' + r.q.get('period'))
    return [tile(c) for c in D['commissions'] if c['agent'] in team(r.user) and c['sale_date'] >= start.isoformat()]


GROUPS = {'TOP_AGENTS': 'agent_name', 'TOP_PROJECTS': 'project_name'}


def h_comm_list(r):
    try: ts = commissions(r)
    except Bad as e: return {'data': None, 'meta_data': meta(0, str(e))}
    pn, ps = r.q.get('page_number', '1'), r.q.get('page_size', '10')
    if not (pn.isdigit() and ps.isdigit() and int(pn) >= 1 and int(ps) >= 1): return {'data': None, 'meta_data': meta(0, 'page_number and page_size must be positive')}
    k = (r.q.get('search_key') or '').lower()
    ts = [t for t in ts if not k or any(k in str(t[f]).lower() for f in ('agent_name', 'project_name', 'unit_name', 'commision_name'))]
    g = GROUPS.get((r.q.get('graph_type') or '').upper())
    tot = lambda t: sum(x['agent_commision'] for x in ts if x[g] == t[g]) if g else 0
    ts.sort(key=lambda t: (tot(t), t['agent_commision'] if g else t['sale_date']), reverse=True)
    page = ts[(int(pn) - 1) * int(ps):int(pn) * int(ps)]
    return {'data': {'tile_data': page, 'total_tile_count': len(ts)}, 'meta_data': meta(1 if page else 2, 'Success' if page else 'No records found')}


def h_comm_plot(r):
    try: ts = commissions(r)
    except Bad as e: return {'data': None, 'meta_data': meta(0, str(e))}
    g = GROUPS.get((r.q.get('graph_type') or '').upper())
    sums = {}
    for t in sorted(ts, key=lambda t: t['sale_date']):
        key = t[g] if g else dt.date.fromisoformat(t['sale_date']).strftime('%b %Y')
        sums[key] = sums.get(key, 0) + t['agent_commision']
    pts = [{'x_label': k, 'y_value': float(v)} for k, v in (sorted(sums.items(), key=lambda kv: -kv[1]) if g else sums.items())]
    return {'data': {'plot_data': pts}, 'meta_data': meta(1 if pts else 2, 'Success' if pts else 'No records found')}


def h_comm_detail(r):
    c = next((c for c in D['commissions'] if c['commision_id'] == r.q.get('commision_id') and c['agent'] in team(r.user)), None)
    if not c: return {'data': None, 'meta_data': meta(0, 'Commission not found')}
    inv = c.get('invoice_no') and {'invoiceId': c['invoice_no'], 'invoiceUrl': url('commission-invoice-%s.pdf' % c['commision_id'])}
    return {'data': dict(tile(c), agent_id=c['agent'], document_date=c['document_date'], policy_ref_no=c['policy_ref_no'], invoice_info=inv), 'meta_data': meta(1, 'Success')}


def h_collections(r):
    grp, start = (r.q.get('group_by') or '').upper(), since(r.q.get('period'))
    if grp not in ('UNIT', 'PROJECT') or start is None: return {'data': None, 'meta_data': meta(0, 'group_by must be UNIT or PROJECT and period valid')}
    rows = {}
    for b in my_bookings(r.user):
        if b['registrationDate'] < start.isoformat(): continue
        for bu in b['units']:
            u = D['unit'][bu['unit']]
            row = rows.setdefault(u['Unit_Name__c'] if grp == 'UNIT' else u['Property_Name__c'], [0, 0, 0])
            row[0] += int(bu['dp_collected']); row[1] += int(bu['dp_pending']); row[2] += 1
    subs = [{'dp_collected': v[0], 'dp_pending': v[1], 'name': k, 'unit_count': v[2]} for k, v in sorted(rows.items())]
    return {'data': {'dp_collected_total': sum(s['dp_collected'] for s in subs), 'dp_pending_total': sum(s['dp_pending'] for s in subs), 'sub_totals': subs},
            'meta_data': meta(1 if subs else 2, 'Success' if subs else 'No records found')}


# ---------------------------------------------------------------- leads
def h_lead_picklists(r):
    return {'data': {obj: {k: ref(v) for k, v in vals.items()} for obj, vals in D['lead_picklists'].items()}}


def h_campaigns(r): return {'Data': D['campaigns']}


def parse_ts(v):
    if not v: return None
    try: return dt.datetime.strptime(v[:19], '%Y-%m-%d %H:%M:%S') if len(v) > 10 else dt.datetime.strptime(v, '%Y-%m-%d')
    except ValueError: raise Bad('Dates must be yyyy-MM-dd HH:mm:ss')


def h_leads(r):
    fail = lambda m: {'data': None, 'message': m}   # no LeadSummary = failure for the app
    a, sup = r.user, r.q.get('isSuperUser', 'false').lower() == 'true'
    if sup and not is_super(a): return fail('Only a super user may list agency leads')
    if sup:
        if r.q.get('agencyId') not in (None, '', a['accountId']): return fail('agencyId is not your agency')
        ls = [l for l in D['leads'] if l['agencyId'] == a['accountId']]
    else:
        who = agent_by(r.q.get('agentId'))
        if not who: return fail('agentId is required and must be a known agent')
        if who['userId'] not in team(a): return fail('You may only list your own leads')
        ls = [l for l in D['leads'] if l['agentId'] == who['contactId']]
    try: lo, hi = parse_ts(r.q.get('startDate')), parse_ts(r.q.get('endDate'))
    except Bad as e: return fail(str(e))
    if hi and len(r.q.get('endDate')) <= 10: hi += dt.timedelta(days=1, seconds=-1)
    ls = [l for l in ls if (not lo or l['Created Date'] >= str(lo)) and (not hi or l['Created Date'] <= str(hi))]
    count = lambda s: str(sum(l['Status'].lower() == s.lower() for l in ls))
    summary = {'Active': count('Active'), 'Closed Won': count('Closed Won'), 'New': count('New'), 'Total Leads': str(len(ls))}
    st = (r.q.get('status') or '').lower()
    ls = [l for l in ls if not st or l['Status'].lower() == st]
    return {'data': [{k: l.get(k) for k in LEAD_KEYS} for l in sorted(ls, key=lambda l: l['Created Date'], reverse=True)], 'LeadSummary': summary}


def h_lead_create(r):
    b = r.body if isinstance(r.body, dict) else {}
    q, tas = b.get('inq') or {}, b.get('tas') or []
    errs = inquiry_errors(q, False)
    if q.get('Campaign__c') and not any(q['Campaign__c'] in (c['Campaign_Id'], c['Campaign_Name']) for c in D['campaigns']): errs.append('Unknown Campaign__c')
    errs += ['Task %d needs Subject and Activity_Type_3__c' % (i + 1) for i, t in enumerate(tas) if not (t.get('Subject') and t.get('Activity_Type_3__c'))]
    if errs: return {'inq': None, 'StatusCode': '400', 'StatusMessage': '; '.join(errs), 'tas': []}
    l = new_lead(q, r.user, 'New', tas[0] if tas else None)
    att = lambda t, i: {'type': t, 'url': '/services/data/v49.0/sobjects/%s/%s' % (t, i)}
    tasks = []
    for t in tas:
        i = nid('00T')
        tasks.append({'ActivityDate': t.get('ActivityDate') or TODAY.isoformat(), 'Activity_Outcome__c': t.get('Activity_Outcome__c'), 'Activity_Type_3__c': t['Activity_Type_3__c'],
                      'attributes': att('Task', i), 'Id': i, 'OwnerId': r.user['userId'], 'Priority': t.get('Priority') or 'Normal',
                      'Status': t.get('Status') or 'Completed', 'Subject': t['Subject'], 'WhatId': l['Id']})
    inq = {'attributes': att('Inquiry__c', l['Id']), 'CreatedDate': iso(l['Created Date']), 'Email__c': q.get('Email__c'), 'First_Name__c': q['First_Name__c'],
           'Id': l['Id'], 'LastModifiedDate': iso(l['Created Date']), 'Last_Name__c': q['Last_Name__c'], 'Mobile_Phone__c': l['Mobile Phone'], 'Name': l['Name']}
    return {'inq': inq, 'StatusCode': '200', 'StatusMessage': 'Lead created successfully.', 'tas': tasks}


# ---------------------------------------------------------------- rewards, sessions, device token
def h_rewards(r):
    kind = (r.q.get('offer_type') or r.q.get('type') or '').lower()
    items = [{'id': x['id'], 'offer_type': x['offer_type'], 'entity': x['entity'], 'offer_title': x['offer_title'], 'offer_valid_until': x['offer_valid_until'],
              'email': x['email'], 'phone': x['phone'], 'offer_thumbnail': url('thumb-' + x['image']), 'offer_detail_image': url(x['image']),
              'offer_description': x['offer_description'], 'whatsapp': x['whatsapp'], 'redeem_code': x['redeem_code'],
              'conditions': [{'id': i, 'condition_description': c} for i, c in enumerate(x['conditions'], 1)],
              'how_it_works': [{'id': i, 'how_it_works_description': h} for i, h in enumerate(x['how_it_works'], 1)]}
             for x in D['rewards'] if x['offer_valid_until'] >= TODAY.isoformat() and (not kind or x['offer_type'].lower() == kind)]
    return {'data': {'responseObj': {'employee_benefits': items}}, 'meta_data': meta(1, 'Success')}


def h_redeem(r):
    b = r.body if isinstance(r.body, dict) else {}
    fail = lambda m: {'data': None, 'result': 'failed', 'meta_data': meta(0, m)}
    if b.get('user_id') not in (None, '', r.user['userId']): return fail('user_id does not match the signed-in user')
    code = (b.get('redeem_code') or '').strip().upper()
    x = next((x for x in D['rewards'] if x['id'] == b.get('app_id') and x['offer_valid_until'] >= TODAY.isoformat()), None)
    if not x or x['redeem_code'].upper() != code: return fail('Invalid or expired redeem code')
    done = D['redeemed'].setdefault(r.user['userId'], [])
    if x['id'] in done: return fail('This code has already been redeemed')
    done.append(x['id'])
    return {'data': 'Redeemed %s at %s' % (x['offer_title'], x['entity']), 'result': 'success', 'meta_data': meta(1, 'Code redeemed successfully')}


def future_sessions(): return [t for t in D['trainings']['sessions'] if t['trainingDate'] >= TODAY.isoformat()]


def h_trainings(r):
    T, ts = D['trainings'], future_sessions()
    dates = sorted({t['trainingDate'] for t in ts})
    data = {'countryCodes': T['countryCodes'], 'subjects': T['subjects'], 'prospectURL': BASE + T['prospectURL'], 'calendarURL': BASE + T['calendarURL'],
            'subjectDates': [{'trainingDate': d, 'subjectIds': sorted({t['subjectId'] for t in ts if t['trainingDate'] == d})} for d in dates],
            'trainings': [dict(t) for t in ts]}
    return {'statusCode': 200, 'success': True, 'message': 'Success', 'data': data}


def h_attend(r):
    items = (r.body or {}).get('data') if isinstance(r.body, dict) else None
    fail = lambda m: {'message': m, 'statusCode': 400, 'success': False}
    if not items: return fail('At least one attendee is required')
    want = {}
    for n, a in enumerate(items, 1):
        missing = [k for k in ('firstName', 'lastName', 'email', 'countrycode', 'mobileNo', 'trainingId') if not a.get(k)]
        if missing: return fail('Attendee %d is missing %s' % (n, ', '.join(missing)))
        if not EMAIL.match(a['email']): return fail('Attendee %d: email is not valid' % n)
        t = next((t for t in future_sessions() if t['recorId'] == a['trainingId']), None)
        if not t: return fail('Attendee %d: unknown or past training %s' % (n, a['trainingId']))
        if any(x['trainingId'] == t['recorId'] and x['email'].lower() == a['email'].lower() for x in D['attendees']):
            return fail('%s is already booked on this session' % a['email'])
        want[t['recorId']] = want.get(t['recorId'], 0) + 1
        if want[t['recorId']] > int(t['availableSlot']): return fail('Not enough seats left (%s available)' % t['availableSlot'])
    for t in D['trainings']['sessions']:
        if t['recorId'] in want: t['availableSlot'] = str(int(t['availableSlot']) - want[t['recorId']])
    D['attendees'] += [dict(a, bookedBy=r.user['userId']) for a in items]
    return {'message': '%d attendee(s) booked' % len(items), 'statusCode': 200, 'success': True}


def h_device(r):
    uid = r.q.get('userId')
    if not uid or uid != r.user['userId']: return {'statusMessage': 'userId must be the signed-in user', 'statusCode': 400}
    if r.q.get('unRegister', '').lower() == 'true':
        return {'statusMessage': 'Device unregistered' if D['devices'].pop(uid, None) else 'No device was registered', 'statusCode': 200}
    if not r.q.get('deviceTokenId'): return {'statusMessage': 'deviceTokenId is required', 'statusCode': 400}
    D['devices'][uid] = r.q['deviceTokenId']
    return {'statusMessage': 'Device registered', 'statusCode': 200}


# ---------------------------------------------------------------- routing
P, A, S = 0, 1, 2   # public; any token (guest or user); user token
AX, QI = 'apexrest/', 'apexrest/queryInventory/'
ROUTES = [
    ('POST', 'oauth2/token', P, h_oauth), ('POST', AX + 'login', P, h_login), ('POST', AX + 'resetpassword', P, h_reset),
    ('GET', r'(?:.*/)?metadata\.json', P, h_metadata), ('GET', r'(?:.*/)?graphql', P, h_graphql),
    ('GET', r'files/(.+)', P, h_file), ('GET', r'pay/(\w+)', P, h_pay_page),
    ('POST', AX + 'changepassword', S, h_change),
    ('GET', AX + 'api_contact/agent_profile', S, h_agent), ('GET', AX + 'api_account/Corporate_Agency', S, h_agency),
    ('GET', AX + r'unitdocuments/(\w+)', S, h_agent_docs),
    ('GET', QI + 'projects', A, h_projects), ('GET', AX + 'InventoryService', A, h_filter_defs),
    ('POST', AX + 'InventoryService/applyfilters', A, h_apply_filters), ('POST', AX + 'queryInventoryPagination', A, h_unit_page),
    ('GET', AX + 'queryInventoryDependentLookup', A, h_lookup), ('GET', AX + 'queryInventorySearchAPIPagination', A, h_suggest),
    ('GET', AX + 'queryInventory', A, h_by_type), ('GET', QI + 'searchinventory', A, h_by_name),
    ('GET', AX + 'api_FavoriteInventory', S, h_fav_list), ('POST', AX + 'api_FavoriteInventory', S, h_fav_save),
    ('GET', QI + 'unit', A, h_unit), ('GET', QI + 'proj/details', A, h_proj_details), ('GET', QI + 'projCoordinates', A, h_coords),
    ('GET', QI + 'offers/v2', A, h_unit_offers), ('GET', QI + 'terms', A, h_terms),
    ('POST', QI + 'ixveTia/Create', A, h_offer_create), ('GET', QI + 'ixveTia/link', A, h_offer_link),
    ('GET', QI + 'proj', A, h_proj_info), ('GET', QI + 'proj/brochures', A, h_brochures), ('GET', QI + 'proj/gallery', A, h_gallery),
    ('GET', QI + 'proj/360degree', A, h_tours), ('GET', QI + 'announcements', A, h_announcements), ('GET', QI + 'currencyRates', A, h_rates),
    ('GET', AX + 'api_describe/field', S, h_describe), ('POST', AX + 'api_inquiry', S, h_cil), ('POST', AX + 'api_UnitPreBooking', S, h_draft),
    ('GET', AX + 'API_Search_User/searchRM', S, h_search_rm), ('POST', r'data/v\d+\.0/sobjects/Attachment', S, h_upload),
    ('POST', AX + r'api_uploadSRAttachment/(TokenDeposit|ReservationForm)', S, h_sr_attachment), ('POST', AX + 'api_SubmitBooking', S, h_submit_booking),
    ('POST', r'(?:.*/)?payments/guests/token', S, h_pay_link), ('GET', r'(?:.*/)?receipts?(?:/(\w+))?', A, h_receipt),
    ('GET', AX + 'buyerInformation', S, h_buyer_info), ('POST', AX + 'submitBuyerDetails', S, h_save_buyers),
    ('POST', AX + 'deleteAttachmentDetails', S, h_delete_attachments), ('POST', AX + 'deleteBuyerDetails', S, h_delete_buyers),
    ('GET', AX + 'API_SRDetails', S, h_sr_list), ('GET', AX + 'API_BookingUnits', S, h_sr_units), ('POST', AX + 'API_UpdateDocsForBU', S, h_invoice),
    ('GET', AX + 'GetLeadPicklists', A, h_lead_picklists), ('GET', AX + 'GetCampaignNames', A, h_campaigns),
    ('GET', AX + 'inquiries', S, h_leads), ('POST', AX + 'inquiries', S, h_lead_create),
    ('GET', AX + 'API_GetAgentCommisionTileData', S, h_comm_list), ('GET', AX + 'API_GetAgentCommisionSubTotalPlots', S, h_comm_plot),
    ('GET', AX + 'API_GetAgentCommisionDetails', S, h_comm_detail), ('GET', AX + 'API_GetCollectionSubTotalsForAgents', S, h_collections),
    ('GET', r'(?:.*/)?(?:rewards|benefits|employee_benefits|API_GetEmployeeBenefits)', S, h_rewards),
    ('POST', r'(?:.*/)?(?:redeem|redeem[-_]?code|API_RedeemEmployeeBenefit)', S, h_redeem),
    ('POST', AX + r'\w*TrainingServices/Trainings', S, h_trainings), ('POST', AX + r'\w*TrainingServices/Attendee', S, h_attend),
    ('POST', AX + 'updateDeviceToken', S, h_device),
]


class Req: pass


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'
    server_version = 'BackendStub/1.0'

    def do_GET(self): self.serve('GET')
    def do_POST(self): self.serve('POST')

    def serve(self, method):
        u = urlsplit(self.path)
        path = unquote(u.path)
        i = path.find('/services/')
        key = (path[i + 10:] if i >= 0 else path.lstrip('/')).rstrip('/')
        n = int(self.headers.get('Content-Length') or 0)
        r = Req()
        r.raw, r.headers = self.rfile.read(n) if n else b'', self.headers
        r.q = {k: v[0] for k, v in parse_qs(u.query, keep_blank_values=True).items()}
        if 'x-www-form-urlencoded' in (self.headers.get('Content-Type') or ''):  # form fields (the password change) count as parameters
            r.q.update({k: v[0] for k, v in parse_qs(r.raw.decode(), keep_blank_values=True).items()})
        hits = [(rt, m) for rt in ROUTES for m in [re.fullmatch(rt[1], key)] if m]
        route = next(((rt, m) for rt, m in hits if rt[0] == method), None)
        if not route: return self.send(*((405, err_list('Method not allowed', 'METHOD_NOT_ALLOWED')) if hits else (404, err_list('Not found: /' + key, 'NOT_FOUND'))))
        (_, _, level, fn), r.m = route
        with LOCK:
            r.token = self.token()
            r.user = TOKENS.get(r.token) if r.token else (D['agents'][0] if AUTH_OFF else None)
            if level and not (r.token or AUTH_OFF) or level == S and r.user is None:
                return self.send(401, err_list('Session expired or invalid', 'INVALID_SESSION_ID'))
            r.body = None
            if r.raw and 'json' in (self.headers.get('Content-Type') or 'json'):
                try: r.body = json.loads(r.raw)
                except ValueError: return self.send(400, err_list('Request body is not valid JSON', 'JSON_PARSER_ERROR'))
            try: res = fn(r)
            except Bad as e: res = (e.code, err_list(str(e), e.ec))
        self.send(*(res if isinstance(res, tuple) else (200, res)))

    def token(self):
        for h in ('Authorization', 'Access-Token', 'Api-Token'):
            v = (self.headers.get(h) or '').strip()
            for pfx in ('OAuth ', 'Bearer '):
                if v.startswith(pfx): v = v[len(pfx):].strip()
            if v in TOKENS: return v
        return None

    def send(self, code, obj):
        if isinstance(obj, Raw): data, ctype = obj.data, obj.ctype
        else: data, ctype = json.dumps(obj, ensure_ascii=False).encode(), 'application/json; charset=utf-8'
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(data)))
        if isinstance(obj, Raw) and obj.name: self.send_header('Content-Disposition', 'attachment; filename="%s"' % obj.name)
        if isinstance(obj, Raw) and obj.location: self.send_header('Location', obj.location)
        self.end_headers()
        self.wfile.write(data)


if __name__ == '__main__':
    load()
    srv = ThreadingHTTPServer(('127.0.0.1', PORT), Handler)
    print('backend stub on http://127.0.0.1:%d (%d agents, %d units, auth %s)' % (PORT, len(D['agents']), len(D['units']), 'off' if AUTH_OFF else 'on'), file=sys.stderr)
    try: srv.serve_forever()
    except KeyboardInterrupt: pass
